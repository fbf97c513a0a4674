/*
 * Holds a follow button, an avatar, a name and a bio text, together with two bound values: a
 * protected UserInfoBean and a public PlaybackState. Both setters are abstract, so a subclass
 * decides how each value reaches the views, and getUserInfo reads the user back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comment.detail.PlaybackState;
import fennonex.network.bean.UserInfoBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UserProfileBinding4 extends ViewDataBinding {
   @NonNull
   public final AppCompatButton followButton;
   @NonNull
   public final RoundedImageView avatarImage;
   @NonNull
   public final AppCompatTextView nameText;
   @NonNull
   public final AppCompatTextView bioText;
   /**
    * Protected, so callers write it through setUserInfo and read it through getUserInfo.
    */
   @Bindable
   protected UserInfoBean userInfo;
   /**
    * Public and without a getter, so it is read directly from the field.
    */
   @Bindable
   public PlaybackState userBadge;

   public UserProfileBinding4(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton followButton, RoundedImageView avatarImage, AppCompatTextView nameText, AppCompatTextView bioText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.followButton = followButton;
      this.avatarImage = avatarImage;
      this.nameText = nameText;
      this.bioText = bioText;
   }

   /**
    * Null is accepted; filling the button, avatar and texts is left to the subclass.
    */
   public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

   public abstract void setPlayerState(@Nullable PlaybackState playerState);

  /**
   * Returns the protected field as it stands, which is null until a user is set.
   */
  public UserInfoBean getUserInfo() {
    return userInfo;
  }
}
