/*
 * Holds references for a page with a collapsing app bar, a toolbar with a back icon and title, a
 * TabLayout and a ViewPager2, all inside a ConstraintLayout. It declares no bindable values, so
 * callers wire the tabs to the pager themselves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * ViewPager2 needs an adapter before it shows pages. tabLayout does not follow the pager unless
   * the caller links the two.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Arguments come in a different order from the field assignments, so positional callers must
   * follow this signature.
   */
  public TabbedPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppBarLayout appBar, AppCompatImageView backIcon,
      TabLayout tabLayout, ConstraintLayout contentLayout, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.appBar = appBar;
    this.viewPager = viewPager;
    this.contentLayout = contentLayout;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
  }
}
