/*
 * Abstract binding that holds a page's views: a vertical recycler list, empty text, a loading
 * view, a title and a container layout. It declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import fennonex.ui.widget.rv.VerticalRecyclerView;

public abstract class RecyclerPageBinding3 extends ViewDataBinding {
  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View loadingView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout container;

  /**
   * Views are assigned by position. emptyText and titleText share a type, so swapping those
   * arguments compiles but binds the wrong view.
   */
  public RecyclerPageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalRecyclerView recyclerView, TextView emptyText, View loadingView, TextView titleText,
      RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.loadingView = loadingView;
    this.titleText = titleText;
    this.container = container;
  }
}
