package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.ui.widget.rv.HorizontalRecyclerView;

/**
 * Same views and variables as CollectFolderBindingBase, but with abstract setters that subclasses
 * implement.
 */
public abstract class CollectFolderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final HorizontalRecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView label;

    @Bindable
    public Boolean selected;

    @Bindable
    public String keyword;

    public CollectFolderBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView icon, HorizontalRecyclerView recyclerView, AppCompatTextView label) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.label = label;
    }

    /**
     * Accepts null, and a boxed Boolean keeps unset apart from false.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    /**
     * Null is accepted.
     */
    public abstract void setKeyword(@Nullable String keyword);
}
