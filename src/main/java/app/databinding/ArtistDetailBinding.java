/*
 * Binds an artist detail record and a following flag to a name text, an alias text and two
 * checked-text follow controls. The view updates live in the concrete subclass that implements
 * both setters. The detail and following fields are public and @Bindable, but only writes through
 * setDetail and setFollowing reach that subclass logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.DetailArtistBean;

public abstract class ArtistDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView aliasText;

    @NonNull
    public final AppCompatCheckedTextView followButton;

    @NonNull
    public final AppCompatCheckedTextView unfollowButton;

    @Bindable
    public DetailArtistBean.Detail detail;

    /**
     * Primitive boolean, so it reads false until setFollowing or a direct assignment changes it.
     */
    @Bindable
    public boolean following;

    public ArtistDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView nameText, AppCompatTextView aliasText,
            AppCompatCheckedTextView followButton, AppCompatCheckedTextView unfollowButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.aliasText = aliasText;
        this.followButton = followButton;
        this.unfollowButton = unfollowButton;
    }

    public abstract void setDetail(@Nullable DetailArtistBean.Detail detail);

    public abstract void setFollowing(boolean following);
}
