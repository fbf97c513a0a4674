/*
 * Holds the views of a screen with a toolbar, made up of a back button, a title and a subtitle,
 * above a divider, a RecyclerView and an empty-state text, all inside a RelativeLayout container.
 * It declares no bindable variables. The constructor just stores each view, so callers handle the
 * list, the empty state and navigation through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Shown or hidden by the caller; nothing in this class switches between it and recyclerView.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters arrive in the same order the fields are declared, and each is assigned as is.
   */
  public ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatTextView titleView, TextView subtitleView,
      View divider, RecyclerView recyclerView, TextView emptyView, RelativeLayout container,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.container = container;
    this.toolbar = toolbar;
  }
}
