/*
 * Holds the views of one comment entry: name, avatar, time, content text, a container for replies
 * and a like count. It also declares one bindable comment bean. The constructor only stores the
 * views after ViewDataBinding is set up. setComment is abstract, so filling these views from the
 * bean happens in a subclass, while getComment hands back the last stored bean.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CommentBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CommentItemBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView contentView;

  /**
   * A LinearLayout rather than a TextView, so replies can be added as child views instead of being
   * set as text.
   */
  @NonNull
  public final LinearLayout replyContainer;

  @NonNull
  public final TextView likeCountView;

  // Variable Stubs
  @Bindable
  public CommentBean mComment;

  public CommentItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, RoundedImageView avatar, TextView timeView, TextView contentView,
      LinearLayout replyContainer, TextView likeCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.avatar = avatar;
    this.timeView = timeView;
    this.contentView = contentView;
    this.replyContainer = replyContainer;
    this.likeCountView = likeCountView;
  }

  /**
   * Takes a nullable bean; getComment returns null until this has stored a value.
   */
  public abstract void setComment(@Nullable CommentBean comment);

  @Nullable
  public CommentBean getComment() {
    return mComment;
  }
}
