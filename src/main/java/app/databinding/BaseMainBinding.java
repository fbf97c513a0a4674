/*
 * Holds the main screen's chrome: a title, an app bar with a toolbar and tabs, and a ViewPager2
 * for the pages. With no bindable variables, it only stores the five views passed to the
 * constructor, and no method here links the tabs to pager pages.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class BaseMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  public BaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppBarLayout appBar, TabLayout tabs, Toolbar toolbar,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.appBar = appBar;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.pager = pager;
  }
}
