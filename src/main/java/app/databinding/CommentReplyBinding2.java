/*
 * Binds a single reply row of a comment: avatar, name, badge, content, time, reply and like texts,
 * a like check control and a more icon. Two bindable inputs, the first-reply data and a like
 * count, are exposed through plain getters. Their setters are abstract, so a concrete subclass
 * turns new values into view updates.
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

public abstract class CommentReplyBinding2
  extends ViewDataBinding
{
  @NonNull
  public final RoundedImageView avatar;
  @NonNull
  public final AppCompatImageView badgeIcon;
  @NonNull
  public final TextView contentText;
  @NonNull
  public final AppCompatCheckedTextView likeCheck;
  @NonNull
  public final TextView likeText;
  @NonNull
  public final AppCompatImageView moreIcon;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView replyText;
  @Bindable
  public CommentBean.FirstReplyBean mFirstReply;
  /**
   * An int, so 0 until setLikeCount is called; it is kept apart from mFirstReply and nothing here
   * keeps the two in step.
   */
  @Bindable
  public int mLikeCount;
  @NonNull
  public final TextView timeText;
  
  /**
   * The nine views come in the argument order, not the field order: nameText first and moreIcon
   * last. Five arguments are TextViews, so swapping two of them compiles yet shows text in the
   * wrong view.
   */
  public CommentReplyBinding2(Object paramObject, View paramView, int paramInt, TextView paramTextView1, RoundedImageView paramRoundedImageView, TextView paramTextView2, AppCompatImageView paramAppCompatImageView1, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5, AppCompatCheckedTextView paramAppCompatCheckedTextView, AppCompatImageView paramAppCompatImageView2)
  {
    super(paramObject, paramView, paramInt);
    this.nameText = paramTextView1;
    this.avatar = paramRoundedImageView;
    this.contentText = paramTextView2;
    this.badgeIcon = paramAppCompatImageView1;
    this.timeText = paramTextView3;
    this.replyText = paramTextView4;
    this.likeText = paramTextView5;
    this.likeCheck = paramAppCompatCheckedTextView;
    this.moreIcon = paramAppCompatImageView2;
  }
  
  @Nullable
  public CommentBean.FirstReplyBean getFirstReply()
  {
    // Null until setFirstReply has stored a value.
    return this.mFirstReply;
  }
  
  public int getLikeCount()
  {
    return this.mLikeCount;
  }
  
  public abstract void setFirstReply(@Nullable CommentBean.FirstReplyBean paramFirstReplyBean);
  
  /**
   * Abstract; which view shows the count is decided by the concrete subclass.
   */
  public abstract void setLikeCount(int paramInt);
}
