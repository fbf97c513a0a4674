/*
 * Exposes the three views of a banner layout: the constraint root, a ViewPager2 that pages the
 * banner content and a line page indicator. It has no bindable variables, so it only gives typed
 * access to the views passed in at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import fennonex.ui.widget.pageindicator.LinePageIndicator;

public abstract class BannerBinding3 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final LinePageIndicator pageIndicator;

  public BannerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ViewPager2 bannerPager, LinePageIndicator pageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bannerPager = bannerPager;
    this.pageIndicator = pageIndicator;
  }
}
