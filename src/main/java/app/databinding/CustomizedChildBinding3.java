/*
 * Holds the views of one child item (a divider, an image and a title) and two bindable inputs, the
 * child data and its position. Both setters are abstract and implemented by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CustomizedBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CustomizedChildBinding3
  extends ViewDataBinding
{
  @NonNull
  public final View divider;
  @NonNull
  public final RoundedImageView image;
  @Bindable
  public CustomizedBean.ItemBean.ChildBean mChild;
  /**
   * An int, so 0 until setPosition is called; nothing here checks it against any list size.
   */
  @Bindable
  public int mPosition;
  @NonNull
  public final TextView titleText;
  
  /**
   * paramView1 is the divider, distinct from paramView, the root passed on to ViewDataBinding.
   */
  public CustomizedChildBinding3(Object paramObject, View paramView, int paramInt, View paramView1, RoundedImageView paramRoundedImageView, TextView paramTextView)
  {
    super(paramObject, paramView, paramInt);
    this.divider = paramView1;
    this.image = paramRoundedImageView;
    this.titleText = paramTextView;
  }
  
  public abstract void setChild(@Nullable CustomizedBean.ItemBean.ChildBean paramChildBean);
  
  public abstract void setPosition(int paramInt);
}
