/*
 * Holds the views of one comment row (author, avatar, time, text, like and reply counts, a like
 * icon and a divider) and the comment record they show. The record is read through getComment and
 * replaced through the abstract setComment, which a generated subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CommentBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CommentItemBinding7 extends ViewDataBinding {

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final AppCompatImageView likeIcon;

  /**
   * May be null, because setComment accepts null; getComment returns it as is, with no copy.
   */
  @Bindable
  public CommentBean mComment;

  public CommentItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, RoundedImageView avatarImage, TextView timeText, TextView contentText,
      View divider, TextView likeCountText, TextView replyText, TextView replyCountText,
      AppCompatImageView likeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.timeText = timeText;
    this.contentText = contentText;
    this.divider = divider;
    this.likeCountText = likeCountText;
    this.replyText = replyText;
    this.replyCountText = replyCountText;
    this.likeIcon = likeIcon;
  }

  @Nullable
  public CommentBean getComment() {
    return mComment;
  }

  public abstract void setComment(@Nullable CommentBean comment);
}
