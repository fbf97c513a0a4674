/*
 * Abstract base binding for a comment item layout holding nine views: name, time, like-count,
 * reply and more texts, a rounded avatar, a container, a Lottie like animation and a more icon.
 * Three bindable values feed it: the comment text, the comment count and the CommentBean itself.
 * Subclasses implement the three setters. The getters return the stored fields directly, and there
 * is no getter for the comment text.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CommentBean;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CommentItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LottieAnimationView likeAnimation;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final AppCompatImageView moreIcon;

  @Bindable
  public String mCommentText;

  /**
   * A primitive int, so it is 0 until set.
   */
  @Bindable
  public int mCommentCount;

  @Bindable
  public CommentBean mComment;

  public CommentItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, RoundedImageView avatarView, RelativeLayout container, TextView timeText,
      LottieAnimationView likeAnimation, TextView likeCountText, TextView replyText,
      TextView moreText, AppCompatImageView moreIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarView = avatarView;
    this.container = container;
    this.timeText = timeText;
    this.likeAnimation = likeAnimation;
    this.likeCountText = likeCountText;
    this.replyText = replyText;
    this.moreText = moreText;
    this.moreIcon = moreIcon;
  }

  public abstract void setCommentText(@Nullable String commentText);

  public abstract void setCommentCount(int commentCount);

  public abstract void setComment(@Nullable CommentBean comment);

  /**
   * Returns the stored field as it is, so it reflects whatever the subclass's setter or a direct
   * write last put there.
   */
  public int getCommentCount() {
    return mCommentCount;
  }

  /**
   * May be null before setComment is called, or after it is called with null.
   */
  @Nullable
  public CommentBean getComment() {
    return mComment;
  }
}
