/*
 * Holds a title text above a ViewPager2 for a layout with no bindable variables; the constructor
 * stores both views, and the pager's adapter is left to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ViewPagerBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager2 pager;

  public ViewPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.pager = pager;
  }
}
