/*
 * Abstract binding holder for a layout with a title, a divider, a list, an empty-state text and an
 * included toolbar layout. The constructor only stores the views a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {@NonNull
public final TextView titleView;
@NonNull
public final View divider;
@NonNull
public final RecyclerView recyclerView;
@NonNull
public final TextView emptyView;
@NonNull
public final RelativeLayout rootLayout;
@NonNull
public final ToolbarTitleBinding toolbar;
 public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, View divider, RecyclerView recyclerView, TextView emptyView, RelativeLayout rootLayout, ToolbarTitleBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        // Registers the included toolbar binding as contained in this one, so the library routes
        // the child's rebind requests through this binding.
        setContainedBinding(this.toolbar);
    }
}
