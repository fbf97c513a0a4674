/*
 * Abstract data-binding class for a comment layout. The constructor receives the layout's seven
 * views and keeps each one as a final field. The bindable CommentBean field carries the data to
 * show. A subclass implements setComment, and getComment reads mComment directly, so it returns
 * whatever that setter stores there.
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

public abstract class CommentBinding extends ViewDataBinding {
  /**
   * Public and mutable, and null until a value is assigned, because object fields default to null.
   */
  @Bindable
  public CommentBean mComment;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AppCompatImageView vipBadge;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final AppCompatCheckedTextView likeButton;

  @NonNull
  public final AppCompatImageView replyIcon;

  /**
   * Every view must be supplied here, because the final fields cannot be reassigned afterwards.
   */
  public CommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, RoundedImageView avatarImage, AppCompatImageView vipBadge,
      TextView nameText, TextView timeText, AppCompatCheckedTextView likeButton,
      AppCompatImageView replyIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.avatarImage = avatarImage;
    this.vipBadge = vipBadge;
    this.nameText = nameText;
    this.timeText = timeText;
    this.likeButton = likeButton;
    this.replyIcon = replyIcon;
  }

  /**
   * Abstract, so the binding logic lives in a subclass; the annotation allows null.
   */
  public abstract void setComment(@Nullable CommentBean comment);

  @Nullable
  public CommentBean getComment() {
    return mComment;
  }
}
