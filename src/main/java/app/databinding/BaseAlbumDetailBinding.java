/*
 * Declares the abstract binding for an album detail layout. It keeps final references to the
 * action button, cover frame, caption and description texts, avatar image and loading animation.
 * It also declares three bindable values (detail, type and title), and a subclass must implement
 * their setters to store each value. The constructor passes the binding component, root view and
 * local field count to ViewDataBinding before it stores the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.DetailAlbumBean;

public abstract class BaseAlbumDetailBinding extends ViewDataBinding{
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAction;
    @NonNull
    public final android.widget.FrameLayout frameCover;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCaption;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animLoading;
    @Bindable
    public DetailAlbumBean.Detail mDetail;
    @Bindable
    public int mType;
    @Bindable
    public String mTitle;

    /**
     * The parameter order differs from the field order, because ivAvatar and animLoading come
     * before tvDesc. A subclass must pass the views by parameter position, not by declaration
     * order.
     */
    public BaseAlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnAction
        , android.widget.FrameLayout frameCover
        , androidx.appcompat.widget.AppCompatTextView tvCaption
        , androidx.appcompat.widget.AppCompatImageView ivAvatar
        , com.airbnb.lottie.LottieAnimationView animLoading
        , androidx.appcompat.widget.AppCompatTextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.frameCover = frameCover;
        this.tvCaption = tvCaption;
        this.tvDesc = tvDesc;
        this.ivAvatar = ivAvatar;
        this.animLoading = animLoading;
    }
    public abstract void setTitle(@Nullable String Title);

    public abstract void setDetail(@Nullable DetailAlbumBean.Detail Detail);

    public abstract void setType(int Type);

}
