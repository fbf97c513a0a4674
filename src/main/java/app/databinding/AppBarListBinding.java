/*
 * Holds direct references to the views of a list screen: an app bar, a title, a divider, a
 * container, four sections and a recycler view, so callers reach them as fields instead of looking
 * them up by id. The constructor receives every view already resolved and passes the binding
 * component, root and observed-field count to the ViewDataBinding base. No variables are declared,
 * so this class has nothing of its own to rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AppBarListBinding extends ViewDataBinding {
    /**
     * All nine views must be non-null, and each is stored once in a final field, so the references
     * cannot be swapped after construction.
     */
    public AppBarListBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView titleView, @NonNull android.view.View divider, @NonNull LinearLayout container, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.google.android.material.appbar.AppBarLayout appBar, @NonNull LinearLayout sectionOne, @NonNull LinearLayout sectionTwo, @NonNull LinearLayout sectionThree, @NonNull LinearLayout sectionFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.divider = divider;
        this.container = container;
        this.recyclerView = recyclerView;
        this.appBar = appBar;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
    }
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout sectionTwo;
    @NonNull
    public final LinearLayout sectionFour;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final LinearLayout sectionThree;
    @NonNull
    public final LinearLayout sectionOne;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
