/*
 * Binds a comment row: author name, avatar, VIP and more icons, content, like and reply counts,
 * time text and a checkable like button. It also holds the comment and its list position as
 * bindable values. Both are set through abstract setters that a concrete subclass implements and
 * read back through plain getters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CommentBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CommentItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatCheckedTextView likeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView likeCount;

  /**
   * This field reads 0 before anything is assigned, so index 0 and an unset position look the same
   * to getPosition.
   */
  @Bindable
  protected int position;

  @NonNull
  public final TextView replyCount;

  @Bindable
  protected CommentBean comment;

  @NonNull
  public final AppCompatImageView vipIcon;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final TextView timeText;

  /**
   * Parameters arrive in a different order than the fields are assigned. Several are TextViews, so
   * callers passing them positionally must follow this signature exactly.
   */
  public CommentItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, RoundedImageView avatar, TextView contentText,
      AppCompatImageView vipIcon, TextView likeCount, TextView replyCount, TextView timeText,
      AppCompatCheckedTextView likeButton, AppCompatImageView moreIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatar = avatar;
    this.likeButton = likeButton;
    this.contentText = contentText;
    this.likeCount = likeCount;
    this.vipIcon = vipIcon;
    this.moreIcon = moreIcon;
    this.timeText = timeText;
    this.replyCount = replyCount;
  }

  public abstract void setPosition(int p0);

  public int getPosition() {
    return position;
  }

  public abstract void setComment(@Nullable CommentBean p0);

  @Nullable
  public CommentBean getComment() {
    return comment;
  }
}
