/*
 * Holds the views of one short-video entry and the ShortVideoBean shown in them. The views are a
 * follow check; like, comment, share, more and play buttons; avatar and cover images; and
 * like-count, name and description texts. The bean is a bindable field with no setter declared
 * here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ShortVideoBean;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ShortVideoBinding3 extends ViewDataBinding {

  /**
   * Keeps its own checked flag; this class holds no separate boolean for it.
   */
  @NonNull
  public final AppCompatCheckedTextView followCheck;

  @NonNull
  public final MaterialButton likeButton;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final MaterialButton commentButton;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final AppCompatTextView likeCountText;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView descText;

  /**
   * Null by default; nothing in this class writes it.
   */
  @Bindable
  public ShortVideoBean mShortVideo;

  public ShortVideoBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView followCheck, MaterialButton likeButton,
      RoundedImageView avatarImage, MaterialButton commentButton, RoundedImageView coverImage,
      MaterialButton shareButton, AppCompatTextView likeCountText, MaterialButton moreButton,
      MaterialButton playButton, AppCompatTextView nameText, AppCompatTextView descText) {
    // Five MaterialButtons, two RoundedImageViews and three AppCompatTextViews share types among
    // the arguments, so swapped arguments would compile but wire the wrong views to these fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.followCheck = followCheck;
    this.likeButton = likeButton;
    this.avatarImage = avatarImage;
    this.commentButton = commentButton;
    this.coverImage = coverImage;
    this.shareButton = shareButton;
    this.likeCountText = likeCountText;
    this.moreButton = moreButton;
    this.playButton = playButton;
    this.nameText = nameText;
    this.descText = descText;
  }

}
