/*
 * Gives typed access to six views of a card: left and right icons, a rounded cover image, a title
 * text, a subtitle text and an overlay view. It also keeps a bindable badge count that has no
 * setter or getter here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ImageCountBinding extends ViewDataBinding {

  /**
   * Boxed Integer rather than int, so it can be null when no count was set; code that unboxes it
   * must check for null first or it throws NullPointerException.
   */
  @Bindable
  public Integer mBadgeCount;

  @NonNull
  public final AppCompatImageView leftImage;

  @NonNull
  public final AppCompatImageView rightImage;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final View overlayView;

  public ImageCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftImage, AppCompatImageView rightImage, RoundedImageView coverImage,
      AppCompatTextView titleText, AppCompatTextView subtitleText, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.overlayView = overlayView;
  }
}
