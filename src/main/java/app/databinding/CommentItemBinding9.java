/*
 * Declares the views of a comment row: the content text, an avatar, a like area with a Lottie like
 * animation and its count, a time and a more button. Two bindable values, a text and a
 * CommentBean, are kept as protected fields. Their setters are abstract and left to a subclass,
 * while the getters read the fields directly.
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

public abstract class CommentItemBinding9 extends ViewDataBinding {
    @NonNull
    public final TextView content;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final RelativeLayout good;

    @NonNull
    public final LottieAnimationView like;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final TextView time;

    @NonNull
    public final AppCompatImageView more;

    /**
     * Written only through a subclass's setText and read through getText.
     */
    @Bindable
    protected String text;

    @Bindable
    protected CommentBean comment;

    /**
     * Views are stored in the order given; the caller decides which layout view fills each
     * argument.
     */
    public CommentItemBinding9(Object bindingComponent, View view, int localFieldCount, TextView content, RoundedImageView avatar, RelativeLayout good, LottieAnimationView like, TextView likeCount, TextView time, AppCompatImageView more) {
        super(bindingComponent, view, localFieldCount);
        this.content = content;
        this.avatar = avatar;
        this.good = good;
        this.like = like;
        this.likeCount = likeCount;
        this.time = time;
        this.more = more;
    }

    public abstract void setText(@Nullable String text);

    public abstract void setComment(@Nullable CommentBean comment);

    @Nullable
    public CommentBean getComment() {
        return comment;
    }

  public String getText() {
    return text;
  }
}
