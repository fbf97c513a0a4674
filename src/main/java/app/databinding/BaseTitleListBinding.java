/*
 * Abstract binding for a titled list screen: header and empty-state text, a divider, a
 * RecyclerView inside a SwipeRefreshLayout, an action text and an included toolbar-title binding.
 * It also has a bindable title whose setter a subclass implements. Three of these views can be
 * reached under a second name.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleListBinding extends ViewDataBinding{
    @NonNull
    public final android.widget.TextView tvHeader;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final ToolbarTitleBinding included;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAction;
    @Bindable
    public String mTitle;

    /**
     * toolbarLayout, rvCharmList and tvCharmFilterDate are the same objects as included,
     * recyclerList and tvAction, because the constructor assigns each pair from one parameter. A
     * change made through either name affects the same view.
     */
    @NonNull
    public final ToolbarTitleBinding toolbarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCharmList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCharmFilterDate;

    public BaseTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvHeader
        , android.view.View divider
        , android.widget.TextView tvEmpty
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , ToolbarTitleBinding _included
        , androidx.appcompat.widget.AppCompatTextView tvAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
        this.divider = divider;
        this.tvEmpty = tvEmpty;
        this.recyclerList = recyclerList;
        this.swipeRefresh = swipeRefresh;
        this.included = _included;
        // Registering the included binding makes this binding its container, so the child's rebind
        // requests run through this parent.
        setContainedBinding(this.included);
        this.tvAction = tvAction;
        this.toolbarLayout = _included;
        this.rvCharmList = recyclerList;
        this.tvCharmFilterDate = tvAction;
    }
    public abstract void setTitle(@Nullable String Title);

}
