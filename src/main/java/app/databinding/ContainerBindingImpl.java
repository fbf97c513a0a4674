/*
 * Binding with only a root view. mapBindings fills one slot and the constructor clears the root's
 * tag. The dirty flag is set and cleared without changing any view, since setVariable refuses
 * every id and executeBindings binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the buy-method title row, which has no views or variables of its own.
 */
public class ContainerBindingImpl extends ContainerBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final View mboundView0;

    /**
     * Starts at -1 (all bits set); invalidateAll then sets it to 0x1, and hasPendingBindings stays
     * true until executeBindings runs once.
     */
    public long mDirtyFlags = -1;

    public ContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ContainerBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The field count is zero, so onFieldChange never has an observed field to report.
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the only work done, because there is no view or variable to
            // update.
            mDirtyFlags = 0;
        }
    }
}
