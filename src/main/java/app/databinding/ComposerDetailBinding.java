/*
 * Holds the avatar, name, follow check and container of a composer detail header, plus two
 * bindable inputs: the composer data and whether it is followed. The setters are abstract, so a
 * concrete subclass decides how each value reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.DetailComposerBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ComposerDetailBinding
  extends ViewDataBinding
{
  @Bindable
  public DetailComposerBean.DetailComposer mComposer;
  /**
   * Defaults to false until setFollowed is called; nothing here ties it to mComposer.
   */
  @Bindable
  public boolean mFollowed;
  @NonNull
  public final RoundedImageView avatar;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final CheckedTextView followCheck;
  @NonNull
  public final TextView nameText;
  
  /**
   * The container comes first among the view arguments, ahead of followCheck, avatar and nameText.
   */
  public ComposerDetailBinding(Object paramObject, View paramView, int paramInt, LinearLayout paramLinearLayout, CheckedTextView paramCheckedTextView, RoundedImageView paramRoundedImageView, TextView paramTextView)
  {
    super(paramObject, paramView, paramInt);
    this.container = paramLinearLayout;
    this.followCheck = paramCheckedTextView;
    this.avatar = paramRoundedImageView;
    this.nameText = paramTextView;
  }
  
  public abstract void setComposer(@Nullable DetailComposerBean.DetailComposer paramDetailComposer);
  
  public abstract void setFollowed(boolean paramBoolean);
}
