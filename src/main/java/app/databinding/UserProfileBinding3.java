/*
 * Holds the views of a user profile screen: a collapsing app bar with cover and avatar, a name
 * title, a toolbar, a RecyclerView and two included child bindings. It declares three bindable
 * values: user info, nickname and follow count. The constructor stores each view and registers
 * both child bindings with this binding. It also assigns four alias fields that point to the same
 * objects as other fields. The setters are abstract, and the getters return the stored fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fennonex.network.bean.UserInfoBean;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class UserProfileBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView avatarView;

  /**
   * Nested binding of an included layout; registered as a contained binding in the constructor.
   */
  @NonNull
  public final ListenCountBindingBase topInfo;

  @NonNull
  public final UserInfoBinding4 statsInfo;

  @NonNull
  public final View coverView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  // Variable Stubs
  @Bindable
  public UserInfoBean mUserInfo;

  @Bindable
  public String mNickname;

  @Bindable
  public int mFollowCount;

    /**
     * appBar, head, actionbarTitle and loading are second names for appBarLayout, statsInfo,
     * nameView and coverView, so either name reaches the same object.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final UserInfoBinding4 head;
    @NonNull
    public final AppCompatTextView actionbarTitle;
    @NonNull
    public final View loading;

  public UserProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameView, AppBarLayout appBarLayout, AppCompatImageView avatarView,
      ListenCountBindingBase topInfo, UserInfoBinding4 statsInfo, View coverView,
      RecyclerView recyclerView, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.appBarLayout = appBarLayout;
    this.avatarView = avatarView;
    this.topInfo = topInfo;
    // Registering each child makes this binding its container, so their rebinds run as part of
    // this binding's pass.
    setContainedBinding(this.topInfo);;
    this.statsInfo = statsInfo;
    setContainedBinding(this.statsInfo);;
    this.coverView = coverView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
        // Aliases are assigned after the primary fields, from the same constructor arguments, so
        // each pair always refers to one instance.
        this.appBar = appBarLayout;
        this.head = statsInfo;
        this.actionbarTitle = nameView;
        this.loading = coverView;
  }

  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  public abstract void setNickname(@Nullable String nickname);

  /**
   * Abstract like the other two setters, so a subclass updates the views; getFollowCount returns 0
   * until a count is stored.
   */
  public abstract void setFollowCount(int followCount);

  @Nullable
  public UserInfoBean getUserInfo() {
    return mUserInfo;
  }

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  public int getFollowCount() {
    return mFollowCount;
  }
}
