/*
 * Abstract data-binding class for a user profile layout. The constructor receives fourteen views,
 * among them several layout containers, two avatar views and five text views, plus a nested
 * ToolbarTitleBinding, and stores each in a final field. The bindable mUserInfo holds a
 * UserInfoBean that a subclass's setUserInfo sets and getUserInfo reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.UserInfoBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UserInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * The only bindable field, declared among the view fields; it stays null until assigned.
   */
  @Bindable
  public UserInfoBean mUserInfo;

  @NonNull
  public final LinearLayout infoLayout;

  /**
   * There are two avatar fields: avatarView is a plain AppCompatImageView and avatarImage is a
   * RoundedImageView, so code must pick the right one.
   */
  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final ToolbarTitleBinding contentBinding;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView ageText;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final AppCompatTextView followText;

  @NonNull
  public final AppCompatTextView fansText;

  /**
   * Four RelativeLayout and five AppCompatTextView parameters share types, so only argument
   * position decides which field each view lands in.
   */
  public UserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout topLayout, RelativeLayout bottomLayout, LinearLayout infoLayout,
      AppCompatImageView avatarView, RoundedImageView avatarImage, LinearLayout badgeLayout,
      RelativeLayout vipLayout, ConstraintLayout constraintContainer, RelativeLayout footerLayout,
      ToolbarTitleBinding contentBinding, AppCompatTextView nameText, AppCompatTextView ageText,
      AppCompatTextView levelText, AppCompatTextView followText, AppCompatTextView fansText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.infoLayout = infoLayout;
    this.avatarView = avatarView;
    this.avatarImage = avatarImage;
    this.badgeLayout = badgeLayout;
    this.vipLayout = vipLayout;
    this.constraintContainer = constraintContainer;
    this.footerLayout = footerLayout;
    this.contentBinding = contentBinding;
    // Links the nested toolbar binding to this one as its container. It runs after contentBinding
    // is assigned, and the text assignments that follow do not depend on it.
    setContainedBinding(this.contentBinding);
    this.nameText = nameText;
    this.ageText = ageText;
    this.levelText = levelText;
    this.followText = followText;
    this.fansText = fansText;
  }

  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  @Nullable
  public UserInfoBean getUserInfo() {
    return mUserInfo;
  }
}
