/*
 * Holds typed references to a comment row's avatar, container, and name, time and content text
 * views, together with a bindable CommentsBean.Detail.InfoBean; this class declares no setter for
 * that variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CommentsBean;

public abstract class CommentItemBinding5 extends ViewDataBinding {
    // variables
    @Bindable
    public CommentsBean.Detail.InfoBean mInfo;

    // views
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;

    /**
     * Views arrive in the order avatar, container, name, time, content and are stored in the
     * matching fields, so callers must follow this list.
     */
    public CommentItemBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView avatar
        , androidx.constraintlayout.widget.ConstraintLayout container
        , TextView nameText
        , TextView timeText
        , TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
    }

}
