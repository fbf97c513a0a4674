/*
 * Binds a bare linear layout that has no variables and no child views. Construction maps just the
 * root and requests a rebind, and executeBindings only clears the dirty flag. setVariable returns
 * true for any id and stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LinearBinding extends EmptyItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout mRoot;

public LinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot for the root, with no ids or includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        }
    public LinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
        }

@Override
public void invalidateAll() {
        synchronized(this) {
        // Replaces the starting all-ones value with the single bit 0x1, which is still non-zero,
        // so hasPendingBindings stays true until the first pass.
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
public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
        }

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

@Override
public void executeBindings() {
        synchronized(this) {
        // With nothing to push, a pass only marks the binding clean.
        mDirtyFlags = 0;
        }
        }
}
