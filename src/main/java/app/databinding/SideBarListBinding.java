/*
 * Abstract binding for a list screen that exposes nine views as final fields, including a Toolbar,
 * a SwipeRefreshLayout, a RecyclerView and a custom SideBar. It has no bindable data or setters,
 * so all content and listeners go through these view references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fennonex.ui.widget.SideBar;

public abstract class SideBarListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView hintView;

  /**
   * Typed as a plain View, so calling any subclass method on it needs a cast.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final SideBar sideBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Subtitle, hint and count all arrive as TextViews, so their position in the argument list alone
   * decides which field each one fills.
   */
  public SideBarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, TextView subtitleView, TextView hintView, View contentView,
      RecyclerView listView, TextView countView, SideBar sideBar, SwipeRefreshLayout refreshLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
    this.contentView = contentView;
    this.listView = listView;
    this.countView = countView;
    this.sideBar = sideBar;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
