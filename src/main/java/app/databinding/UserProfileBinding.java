/*
 * Binds a user profile screen: an avatar, name and level texts, an input field, a loading
 * indicator and a container, plus an included toolbar that has its own binding. A bindable
 * UserInfoBean holds the user shown. Its setter is abstract, and the field stays null until a
 * value is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.UserInfoBean;
import fennonex.ui.widget.LoadingProgress;

public abstract class UserProfileBinding extends ViewDataBinding {
    @Bindable
    public UserInfoBean mUserInfo;
    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull androidx.appcompat.widget.AppCompatEditText inputView, @NonNull FrameLayout container, @NonNull LoadingProgress loadingView, @NonNull ToolbarTitleBinding toolbarInclude, @NonNull androidx.appcompat.widget.AppCompatImageView avatarView, @NonNull androidx.appcompat.widget.AppCompatTextView nameText, @NonNull androidx.appcompat.widget.AppCompatTextView levelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputView = inputView;
        this.container = container;
        this.loadingView = loadingView;
        this.toolbarInclude = toolbarInclude;
        // Registers the included toolbar binding as a child of this one, so its rebind requests
        // are routed through this binding. It must come after the assignment, because it reads
        // this.toolbarInclude.
        setContainedBinding(this.toolbarInclude);
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.levelText = levelText;
    }
    public abstract void setUserInfo(@Nullable UserInfoBean userInfo);
    @NonNull
    public final LoadingProgress loadingView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarView;
    @NonNull
    public final ToolbarTitleBinding toolbarInclude;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText inputView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView levelText;
}
