/*
 * Holds the list view and the empty-state text view of a list layout, with no bindable values. The
 * constructor only stores the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView emptyText;

    public RecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView listView, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.emptyText = emptyText;
    }
}
