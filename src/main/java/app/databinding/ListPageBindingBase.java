/*
 * Holds the views of a list page: a title, toolbar, swipe-refresh container, recycler, and
 * loading, empty and retry views. Subclasses pass the inflated views to the constructor, and
 * because every field is final, each reference stays fixed for the binding's lifetime.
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

public abstract class ListPageBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  public ListPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, TextView emptyText, View loadingView, RecyclerView recyclerView,
      TextView retryText, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.retryText = retryText;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
