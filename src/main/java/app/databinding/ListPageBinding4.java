/*
 * Exposes the views of a list page: a title, a floating add button, an empty-state view, a
 * RecyclerView for the items, a count text and the RelativeLayout root. No bindable variables are
 * declared, so all content, including the items and the count, is set on these views directly by
 * callers.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ListPageBinding4 extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout rootLayout;

  public ListPageBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FloatingActionButton addButton, View emptyView, RecyclerView listView,
      TextView countText, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.addButton = addButton;
    this.emptyView = emptyView;
    this.listView = listView;
    this.countText = countText;
    this.rootLayout = rootLayout;
  }
}
