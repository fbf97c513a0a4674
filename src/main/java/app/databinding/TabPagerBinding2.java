/*
 * Binding for a layout with a tab strip and a view pager: the constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then keeps both views as final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

abstract public class TabPagerBinding2 extends ViewDataBinding {

  @NonNull
  public
  final TabLayout tabs;

  @NonNull
  public final
  ViewPager2 pager;

  public TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
, TabLayout tabs, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.pager = pager;
  }

}
