/*
 * Abstract data-binding class for a layout with two checked tabs, a TabLayout, a ViewPager2 and a
 * confirm button, all fixed at construction. It carries three bindable boxed values: a tab index
 * and a minimum and maximum double. Each is set through an abstract setter that a subclass
 * implements, and only the tab index has a getter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  /**
   * Boxed types, so each of these three is null, not 0, until assigned; unboxing a null value
   * throws NullPointerException.
   */
  @Bindable
  public Integer mTabIndex;

  @Bindable
  public Double mMinValue;

  @Bindable
  public Double mMaxValue;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatCheckedTextView firstTab;

  @NonNull
  public final AppCompatCheckedTextView secondTab;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatCheckedTextView firstTab,
      AppCompatCheckedTextView secondTab, LinearLayout tabBar, View divider,
      FrameLayout pageContainer, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.tabBar = tabBar;
    this.divider = divider;
    this.pageContainer = pageContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Accepts null; nothing here ties the minimum to the maximum or enforces any order between them.
   */
  public abstract void setMinValue(@Nullable Double minValue);

  public abstract void setTabIndex(@Nullable Integer tabIndex);

  /**
   * Returns the raw field, which may be null.
   */
  @Nullable
  public Integer getTabIndex() {
    return mTabIndex;
  }

  public abstract void setMaxValue(@Nullable Double maxValue);
}
