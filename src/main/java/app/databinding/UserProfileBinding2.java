/*
 * Binds a user profile header with nickname, avatar, signature and a checkable follow button.
 * Nickname, signature, user and relation go through abstract setters that a concrete subclass
 * implements and are read back through getters. followed is a public field with neither a setter
 * nor a getter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.UserBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UserProfileBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * There is no setter, so changes here are plain field writes that go through no setter logic.
   */
  @Bindable
  public boolean followed;

  @NonNull
  public final AppCompatCheckedTextView followButton;

  @Bindable
  protected String nickname;

  @Bindable
  protected String signature;

  @Bindable
  protected UserBean user;

  @NonNull
  public final TextView signatureText;

  /**
   * This is a primitive int, so it reads 0 before any value is assigned.
   */
  @Bindable
  protected int relation;

  public UserProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nicknameText, RoundedImageView avatar, AppCompatCheckedTextView followButton,
      TextView signatureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nicknameText = nicknameText;
    this.avatar = avatar;
    this.followButton = followButton;
    this.signatureText = signatureText;
  }

  public abstract void setNickname(@Nullable String p0);

  public abstract void setSignature(@Nullable String p0);

  public abstract void setUser(@Nullable UserBean p0);

  @Nullable
  public UserBean getUser() {
    return user;
  }

  public abstract void setRelation(int p0);

  /**
   * nickname and signature are stored separately from user, so they can hold values that differ
   * from the bean.
   */
  public String getNickname() {
    return nickname;
  }

  public String getSignature() {
    return signature;
  }

  public int getRelation() {
    return relation;
  }
}
