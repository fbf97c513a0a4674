/*
 * Holds references to the views of a layout with a toolbar, a title, an icon, a counting subtitle,
 * side texts, a divider, a refresh layout, a RecyclerView and an info text, for a concrete
 * subclass. It declares no bindable variables. The constructor only stores each view passed in and
 * hands the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fennonex.ui.widget.text.RiseNumberTextView;

public abstract class ToolbarListBinding extends ViewDataBinding {
  @NonNull
  public final View clearDivider;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final RiseNumberTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The view arguments arrive in a different order from the field declarations, and each is stored
   * under its matching name, so callers must keep to this parameter order.
   */
  public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle, AppCompatImageView ivIcon, RiseNumberTextView tvSubtitle,
      TextView tvLeft, TextView tvRight, View clearDivider, RecyclerView recyclerView,
      TextView tvInfo, ConstraintLayout constraint, SwipeRefreshLayout refreshLayout,
      Toolbar toolbar) {
    // The base constructor gets the component, root and number of observed local fields before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.clearDivider = clearDivider;
    this.recyclerView = recyclerView;
    this.tvInfo = tvInfo;
    this.constraint = constraint;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }
}
