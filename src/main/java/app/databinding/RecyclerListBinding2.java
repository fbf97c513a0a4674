/*
 * Holds references for a list layout with a title, divider, RecyclerView, emptyText view and a
 * RelativeLayout. It carries no bindable values, so callers fill the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * titleText and emptyText share a type, so their argument positions must not be swapped.
   */
  public RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View divider, RecyclerView recyclerView, TextView emptyText,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.rootLayout = rootLayout;
  }
}
