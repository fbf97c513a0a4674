/*
 * Binds a UserInfoBean to a layout with an avatar and a follow button. The subclass implements
 * setUserInfo, and getUserInfo returns what was stored. loginButton is not a separate view but the
 * same MaterialButton as followButton, so both names act on one widget.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.UserInfoBean;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarBindingBase extends ViewDataBinding {
  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final RoundedImageView avatarImage;

  @Bindable
  protected UserInfoBean userInfo;

    @NonNull
    public final MaterialButton loginButton;

  public AvatarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton followButton, RoundedImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.avatarImage = avatarImage;
        // Assigned from followButton, so a change made through loginButton, such as to its text or
        // visibility, also shows on followButton.
        this.loginButton = followButton;
  }

  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  public UserInfoBean getUserInfo() {
    return userInfo;
  }
}
