/*
 * Abstract binding base for a refreshable list screen. It holds a title, a divider, the list, an
 * empty-state text, the swipe-refresh container and a toolbar, and declares no bindable data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * title and emptyText are both TextView, so swapping their arguments still compiles but
   * exchanges the two fields.
   */
  public RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, View divider, RecyclerView recyclerView, TextView emptyText,
      SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
