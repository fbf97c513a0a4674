/*
 * Concrete binding for a list layout that has loading, empty and retry views around a
 * RecyclerView. It declares no variables, so its only work is mapping the views and tracking
 * whether a rebind is pending. The five mapped views go straight to the superclass, which keeps
 * the references.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonex.gqjianpu.R;

public class LayoutStateTopListBinding extends RecyclerListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;

    public long dirtyFlags;


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Each id claims its slot in the five-slot bindings array; slot 0 is the RelativeLayout
        // root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.loading, 1);
        viewIds.put(R.id.recycler_view, 2);
        viewIds.put(R.id.empty, 3);
        viewIds.put(R.id.retry, 4);
    }

    public LayoutStateTopListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public LayoutStateTopListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 3, 1, 2, 4, then 0 to match the superclass parameter
        // order.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (View) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[0]
        );
        this.dirtyFlags = -1L;
        // rootLayout is the superclass field holding bindings[0]; its tag is cleared once mapping
        // has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
