/*
 * Holds a folder row's icon, horizontal list and label, handed in by a subclass constructor, plus
 * two bindable values, selected and keyword. Unlike CollectFolderBinding, the bindable fields here
 * are public and have no setters, so writing them directly marks nothing dirty and schedules no
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.ui.widget.rv.HorizontalRecyclerView;

public abstract class CollectFolderBindingBase extends ViewDataBinding {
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

    public CollectFolderBindingBase(Object bindingComponent, View view, int localFieldCount, AppCompatImageView icon, HorizontalRecyclerView recyclerView, AppCompatTextView label) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.label = label;
    }
}
