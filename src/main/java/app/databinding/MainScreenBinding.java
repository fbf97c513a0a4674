/*
 * Abstract base binding that holds the nine views of a screen layout: a coordinator layout, an app
 * bar, a toolbar, title and subtitle texts, a divider, a swipe refresh layout, a recycler view and
 * a floating action button. It declares no bindable variables. The constructor stores each view it
 * is given in a final field, so callers reach the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final View divider;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  public MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView titleText, FloatingActionButton fab, View divider,
      CoordinatorLayout coordinator, RecyclerView recyclerView, TextView subtitleText,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    // The superclass call must come first. Each view parameter is then stored unchanged, so the
    // order of the arguments decides which field gets which view.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.titleText = titleText;
    this.fab = fab;
    this.divider = divider;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
