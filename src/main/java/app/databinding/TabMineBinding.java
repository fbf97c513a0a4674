/*
 * Declares the view references and two bindable values, the user info bean and a logged-in flag,
 * for the tab_mine layout. A concrete subclass passes every view to the constructor and implements
 * the two abstract setters, which store a value for its executeBindings to apply. The static bind
 * methods attach a binding to a view already inflated from that layout. The fields are final, so
 * the view set is fixed once the constructor finishes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import fennonex.music.ui.MusicMenu;
import fennonex.network.bean.UserInfoBean;

import com.fennonex.gqjianpu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TabMineBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatCheckedTextView selectedLabel;

  @NonNull
  public final LinearLayout nameRow;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView nicknameText;

  @NonNull
  public final RoundedImageView avatarView;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final LinearLayout accountRow;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final MusicMenu musicMenu;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final AppCompatTextView rowText;

  @NonNull
  public final AppCompatTextView deleteText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout statsLayout;

  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final TextView followCountText;

  @NonNull
  public final TextView fansCountText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatImageView settingsIcon;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatTextView pointsText;

  @NonNull
  public final AppCompatTextView couponText;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * The bean last handed to setUserInfo; it can be null, and getUserInfo returns it unchanged.
   */
  @Bindable
  public UserInfoBean mUserInfo;

  /**
   * The flag last handed to setLoggedIn; it is false until a setter writes it.
   */
  @Bindable
  public boolean mLoggedIn;

  /**
   * Stores each view exactly as received; _localFieldCount tells the ViewDataBinding superclass
   * how many observable fields the subclass tracks.
   */
  public TabMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView avatarImage, AppCompatCheckedTextView selectedLabel,
      LinearLayout nameRow, CardView cardContainer, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView nicknameText, RoundedImageView avatarView,
      AppCompatTextView levelText, FrameLayout headerFrame, AppCompatTextView phoneText,
      View divider, AppCompatTextView emailText, LinearLayout accountRow,
      AppCompatImageView arrowIcon, AppCompatImageView badgeIcon, MusicMenu musicMenu,
      TextView versionText, LinearLayoutCompat footerLayout, AppCompatTextView rowText,
      AppCompatTextView deleteText, ConstraintLayout infoLayout, ConstraintLayout statsLayout,
      ConstraintLayout actionsLayout, ConstraintLayout settingsLayout, TextView followCountText,
      TextView fansCountText, SwipeRefreshLayout refreshLayout, TabLayout tabLayout,
      AppCompatImageView settingsIcon, AppCompatTextView nameText, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout bottomRow, View bottomDivider,
      AppCompatTextView balanceText, AppCompatTextView pointsText, AppCompatTextView couponText,
      ViewPager2 viewPager, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatarImage = avatarImage;
    this.selectedLabel = selectedLabel;
    this.nameRow = nameRow;
    this.cardContainer = cardContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nicknameText = nicknameText;
    this.avatarView = avatarView;
    this.levelText = levelText;
    this.headerFrame = headerFrame;
    this.phoneText = phoneText;
    this.divider = divider;
    this.emailText = emailText;
    this.accountRow = accountRow;
    this.arrowIcon = arrowIcon;
    this.badgeIcon = badgeIcon;
    this.musicMenu = musicMenu;
    this.versionText = versionText;
    this.footerLayout = footerLayout;
    this.rowText = rowText;
    this.deleteText = deleteText;
    this.infoLayout = infoLayout;
    this.statsLayout = statsLayout;
    this.actionsLayout = actionsLayout;
    this.settingsLayout = settingsLayout;
    this.followCountText = followCountText;
    this.fansCountText = fansCountText;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.settingsIcon = settingsIcon;
    this.nameText = nameText;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.bottomRow = bottomRow;
    this.bottomDivider = bottomDivider;
    this.balanceText = balanceText;
    this.pointsText = pointsText;
    this.couponText = couponText;
    this.viewPager = viewPager;
    this.messageText = messageText;
  }

  /**
   * Left to the subclass, which must store the bean in mUserInfo and schedule a rebind so the
   * views follow it.
   */
  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  /**
   * Returns the stored field directly, so it reflects a setUserInfo call even before the views are
   * rebound.
   */
  @Nullable
  public UserInfoBean getUserInfo() {
    return mUserInfo;
  }

  /**
   * Left to the subclass, which must store the flag in mLoggedIn and schedule a rebind.
   */
  public abstract void setLoggedIn(boolean loggedIn);

  /**
   * Returns the stored flag directly, without waiting for a rebind.
   */
  public boolean isLoggedIn() {
    return mLoggedIn;
  }

  /**
   * Uses the default DataBindingComponent registered with DataBindingUtil, so callers that do not
   * supply a component use this overload.
   */
  public static TabMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabMineBinding)bind(component, view, R.layout.tab_mine);
  }
}
