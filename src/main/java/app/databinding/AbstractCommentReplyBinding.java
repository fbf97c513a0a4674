/*
 * Holds the views of a comment reply row and the CommentReplyBean.Detail it shows. A concrete
 * subclass passes the eight views in through the constructor and implements setDetail, which is
 * the only declared way to write detail.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CommentReplyBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView replyText;

  @Bindable
  protected CommentReplyBean.Detail detail;

  public AbstractCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, RoundedImageView avatarImage, AppCompatImageView iconImage,
      ConstraintLayout container, TextView timeText, TextView contentText, TextView likeText,
      TextView replyText) {
    // The first three arguments go to ViewDataBinding, and each view argument is stored unchanged
    // in the matching final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.container = container;
    this.timeText = timeText;
    this.contentText = contentText;
    this.likeText = likeText;
    this.replyText = replyText;
  }

  public abstract void setDetail(@Nullable CommentReplyBean.Detail detail);

  @Nullable
  public CommentReplyBean.Detail getDetail() {
    return detail;
  }
}
