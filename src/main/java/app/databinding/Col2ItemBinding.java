/*
 * Abstract base binding that holds a rounded image view and a text view, plus two bindable values:
 * the child item bean and an int view type. Subclasses implement setChildItem. mViewType has no
 * setter here.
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

public abstract class Col2ItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView textView;

  @Bindable
  public CustomizedBean.ItemBean.ChildBean mChildItem;

  /**
   * A primitive int, so it reads 0 until something assigns it.
   */
  @Bindable
  public int mViewType;

  public Col2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setChildItem(@Nullable CustomizedBean.ItemBean.ChildBean childItem);

}
