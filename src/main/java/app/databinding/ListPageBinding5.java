/*
 * Abstract data-binding base for a list page: a toolbar with a title and subtitle, a divider, a
 * RecyclerView, a swipe-to-refresh layout and a message view. It has no bindable variables, so
 * subclasses only supply the resolved views.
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

public abstract class ListPageBinding5 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive already resolved and are stored as given; localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public ListPageBinding5(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView titleView
        , TextView subtitleView
        , View dividerView
        , RecyclerView listView
        , TextView messageView
        , SwipeRefreshLayout refreshLayout
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
        this.listView = listView;
        this.messageView = messageView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

}
