/*
 * Holds the views of one comment popup entry and two public bindable values, the user info and the
 * comment, which the layout reads. The views are an action button, a root relative layout, a
 * rounded avatar and a reply container. No setters are declared, so both values are assigned
 * directly. The constructor only stores the four views in the order given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.DetailPopCommentBean;
import fennonex.network.bean.UserInfoBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PopCommentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final LinearLayout replyContainer;

    @Bindable
    public UserInfoBean userInfo;

    @Bindable
    public DetailPopCommentBean comment;

    public PopCommentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton actionButton, RelativeLayout rootLayout, RoundedImageView avatarImage, LinearLayout replyContainer) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.replyContainer = replyContainer;
    }
}
