/*
 * Binds a short-video bean to a card of six views: a rounded cover, a checked text used as a like
 * button, a share icon, a title, a follow MaterialButton and a count text. setVideo is implemented
 * by subclasses, and getVideo returns the stored bean, which is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ShortVideoBean;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ShortVideoBinding5 extends ViewDataBinding {

  @Bindable
  public ShortVideoBean mVideo;

  @NonNull
  public final RoundedImageView coverImage;

  /**
   * A checked text view rather than a plain button, so it carries a checked state besides its
   * text.
   */
  @NonNull
  public final AppCompatCheckedTextView likeButton;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final AppCompatTextView countText;

  public ShortVideoBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, AppCompatCheckedTextView likeButton,
      AppCompatImageView shareIcon, AppCompatTextView titleText, MaterialButton followButton,
      AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.likeButton = likeButton;
    this.shareIcon = shareIcon;
    this.titleText = titleText;
    this.followButton = followButton;
    this.countText = countText;
  }

  /**
   * Null is allowed, so views bound to the video must cope with it missing; writing mVideo
   * directly skips the subclass's setter.
   */
  public abstract void setVideo(@Nullable ShortVideoBean video);

  @Nullable
  public ShortVideoBean getVideo() {
    return mVideo;
  }
}
