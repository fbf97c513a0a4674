/*
 * Binds a layout that declares no variables and whose only mapped view is its root LinearLayout.
 * The constructor schedules one pass through invalidateAll, and executeBindings only zeroes
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerBinding extends ContainerBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    public ContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot: index 0, the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }
    public ContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass; after it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
