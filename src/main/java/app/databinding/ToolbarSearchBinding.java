/*
 * Exposes a search toolbar: an edit field for the query, a search icon, a search button, a cancel
 * text, a divider and the toolbar itself. One bindable boolean records whether the search bar is
 * expanded. setExpanded is abstract, so a subclass turns a new value into view changes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarSearchBinding extends ViewDataBinding {
    /**
     * A primitive, so it starts false rather than null and never needs a null check.
     */
    @Bindable
    public boolean mExpanded;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final TextView cancelText;
    public ToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull androidx.appcompat.widget.AppCompatEditText searchInput, @NonNull androidx.appcompat.widget.AppCompatImageView searchIcon, @NonNull android.view.View divider, @NonNull com.google.android.material.button.MaterialButton searchButton, @NonNull TextView cancelText, @NonNull androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.divider = divider;
        this.searchButton = searchButton;
        this.cancelText = cancelText;
        this.toolbar = toolbar;
    }
    public abstract void setExpanded(boolean expanded);
    @NonNull
    public final com.google.android.material.button.MaterialButton searchButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView searchIcon;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchInput;
}
