/*
 * Holds the views of a CD detail screen: a collapsing toolbar inside an app bar and coordinator
 * layout, title and subtitle texts, and a list with an empty-state text. It also holds the binding
 * of an included toolbar layout. The CD record is set through the abstract setDetailCD. The
 * constructor registers the included binding with this one so both update together.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fennonex.network.bean.DetailCDBean;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class DetailCDBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView subtitleText;

  /**
   * Binding of an included layout, kept as its own binding object rather than as a plain view.
   */
  @NonNull
  public final DetailCDBinding includedToolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @Bindable
  public DetailCDBean.DetailCD mDetailCD;

  public DetailCDBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppBarLayout appBar, TextView subtitleText,
      DetailCDBinding includedToolbar, View divider, RecyclerView listView, TextView emptyText,
      CoordinatorLayout coordinatorLayout, Toolbar toolbar,
      CollapsingToolbarLayout collapsingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.appBar = appBar;
    this.subtitleText = subtitleText;
    this.includedToolbar = includedToolbar;
    // Marks the included binding as contained in this one, so its rebind requests go through this
    // binding. The call must follow the field assignment, because passing the field before it is
    // set would register nothing.
    setContainedBinding(this.includedToolbar);
    this.divider = divider;
    this.listView = listView;
    this.emptyText = emptyText;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
  }

  public abstract void setDetailCD(@Nullable DetailCDBean.DetailCD detailCD);
}
