/*
 * Holds the views of a list screen: a title, a subtitle, a divider, a recycler list, an
 * empty-state text, a side bar and a swipe-to-refresh container. It declares no bindable values,
 * so all content is set on these views by other code.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fennonex.ui.widget.SideBar;

public abstract class SideBarListBinding2 extends ViewDataBinding {
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final View divider;
   /**
    * The list, the empty text and the refresh container are plain view references; which one is
    * shown at a time is not decided here.
    */
   @NonNull
   public final RecyclerView recyclerList;
   @NonNull
   public final TextView emptyText;
   @NonNull
   public final SideBar sideBar;
   @NonNull
   public final SwipeRefreshLayout refreshLayout;

   /**
    * Each view is stored as passed, in parameter order, after the first three arguments go to
    * ViewDataBinding.
    */
   public SideBarListBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, View divider, RecyclerView recyclerList, TextView emptyText, SideBar sideBar, SwipeRefreshLayout refreshLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.divider = divider;
      this.recyclerList = recyclerList;
      this.emptyText = emptyText;
      this.sideBar = sideBar;
      this.refreshLayout = refreshLayout;
   }
}
