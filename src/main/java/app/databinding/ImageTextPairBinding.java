/*
 * Holds two image-and-text pairs, left and right. There are no bindable variables, so callers set
 * the views directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextPairBinding
  extends ViewDataBinding
{
  @NonNull
  public final AppCompatImageView leftImage;
  @NonNull
  public final AppCompatTextView leftText;
  @NonNull
  public final AppCompatImageView rightImage;
  @NonNull
  public final AppCompatTextView rightText;
  
  /**
   * Images come before texts, so the order is left image, right image, left text, right text
   * rather than pair by pair.
   */
  public ImageTextPairBinding(Object paramObject, View paramView, int paramInt, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.leftImage = paramAppCompatImageView1;
    this.rightImage = paramAppCompatImageView2;
    this.leftText = paramAppCompatTextView1;
    this.rightText = paramAppCompatTextView2;
  }
}
