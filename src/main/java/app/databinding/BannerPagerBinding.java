/*
 * Abstract binding for a paged banner that holds three views a subclass passes in: a
 * NestedScrollableHost wrapper, the ViewPager2 and a LinePageIndicator. It declares no bindable
 * variable, so its job is typed access to these views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import fennonex.ui.widget.NestedScrollableHost;
import fennonex.ui.widget.pageindicator.LinePageIndicator;

abstract public class BannerPagerBinding extends ViewDataBinding {

  @NonNull
  public
  final NestedScrollableHost scrollHost;

  @NonNull
  public
  final ViewPager2 pager;

  @NonNull
  public final
  LinePageIndicator indicator;

  public BannerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
, NestedScrollableHost scrollHost, ViewPager2 pager, LinePageIndicator indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollHost = scrollHost;
    this.pager = pager;
    this.indicator = indicator;
  }

}
