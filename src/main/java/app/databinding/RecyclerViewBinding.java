/*
 * Wraps a layout whose root is itself the RecyclerView, with no variables to bind. The constructor
 * maps that single view and queues one pass. executeBindings only clears the dirty flags, so
 * hasPendingBindings turns false after that pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerViewBinding extends RecyclerListBinding3 {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public RecyclerViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot: the root RecyclerView at index 0, which is passed up to the parent.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RecyclerViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldInnerId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // There is nothing to write to views, so clearing the flags is all a pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
