/*
 * Wraps a footer layout whose only bound view is its ConstraintLayout root. It declares no
 * variables, so its binding pass only clears one dirty bit. mapBindings fills the single slot from
 * the tagged root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCustomizedFooterBinding extends PlainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 is the only bit invalidateAll sets; -1 keeps a bind pending until then.
     */
    public long mDirtyFlags = -1L;

    public ItemCustomizedFooterBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemCustomizedFooterBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // PlainBinding receives no views, so the root is kept in rootLayout here.
        super(
                bindingComponent,
                root,
                0);
        this.rootLayout =
                (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Every id is reported as handled, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags is the whole pass, so hasPendingBindings turns false after the first
        // bind.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
