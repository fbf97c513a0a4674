/*
 * Declares the views of a screen with a toolbar, a swipe-to-refresh list and an empty-state text,
 * which a subclass constructs with the views it resolves. It has no bound variables and no state
 * beyond these final references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ToolbarRefreshBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleText;

    /**
     * i is forwarded as the observed field count. Arguments are positional, so swapping the two
     * TextViews would still compile but would bind the wrong views.
     */
    public ToolbarRefreshBinding(Object object, View view, int i, TextView titleText, View divider, RecyclerView recyclerView, TextView emptyText, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        super(object, view, i);
        this.titleText = titleText;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
