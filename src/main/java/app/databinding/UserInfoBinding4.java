/*
 * Binds a user info bean and a separate nickname string to a name text, a rounded avatar, a
 * rounded badge and a level text. Both setters are abstract for subclasses to fill in, and no
 * getters are declared, so the values are read back through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.UserInfoBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UserInfoBinding4 extends ViewDataBinding {

    @Bindable
    public UserInfoBean mUserInfo;
    /**
     * Held apart from mUserInfo, so the nickname can be set on its own, independently of the bean.
     */
    @Bindable
    public String mNickname;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final RoundedImageView badgeImage;

    @NonNull
    public final TextView levelText;

    public UserInfoBinding4(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, RoundedImageView avatarImage, RoundedImageView badgeImage, TextView levelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.levelText = levelText;
    }

    public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

    /**
     * Null is accepted here, just as it is for setUserInfo.
     */
    public abstract void setNickname(@Nullable String nickname);

}
