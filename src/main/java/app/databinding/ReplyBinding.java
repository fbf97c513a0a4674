/*
 * Binds a first-reply bean, a like count and a content string to a reply row. The row shows a
 * name, an avatar, a time, the reply text, a 'more' text, a badge icon, a Lottie animation and a
 * like-count text. Setters for all three variables are abstract, and getters exist only for the
 * reply bean and the like count.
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

public abstract class ReplyBinding extends ViewDataBinding {

  @Bindable
  public CommentBean.FirstReplyBean mFirstReply;
  /**
   * Primitive int, so it reads 0 until setLikeCount is called, and getLikeCount cannot tell an
   * unset count from a real zero.
   */
  @Bindable
  public int mLikeCount;
  /**
   * No getter is declared for the content, so it is read back through this field.
   */
  @Bindable
  public String mContent;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final RelativeLayout contentLayout;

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
  public final AppCompatImageView badgeIcon;

  /**
   * Takes nine views, several of them TextView; a subclass must pass them in this order, because a
   * swap of two TextViews still compiles but fills the wrong view.
   */
  public ReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, RoundedImageView avatarImage, RelativeLayout contentLayout,
      TextView timeText, LottieAnimationView likeAnimation, TextView likeCountText,
      TextView replyText, TextView moreText, AppCompatImageView badgeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.timeText = timeText;
    this.likeAnimation = likeAnimation;
    this.likeCountText = likeCountText;
    this.replyText = replyText;
    this.moreText = moreText;
    this.badgeIcon = badgeIcon;
  }

  public abstract void setFirstReply(@Nullable CommentBean.FirstReplyBean firstReply);

  @Nullable
  public CommentBean.FirstReplyBean getFirstReply() {
    return mFirstReply;
  }

  public abstract void setLikeCount(int likeCount);

  public int getLikeCount() {
    return mLikeCount;
  }

  public abstract void setContent(@Nullable String content);
}
