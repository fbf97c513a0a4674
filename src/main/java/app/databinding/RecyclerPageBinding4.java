/*
 * Concrete binding for a page made of a loading view, a custom vertical recycler view, an empty
 * label and a retry label inside a root RelativeLayout. It declares no variables, so setVariable
 * stores nothing and executeBindings only clears the dirty flags. Construction maps the four
 * id-located views into slots 1 to 4, passes them with the root to the superclass, clears the
 * root's tag, tags the root and requests a first rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennonex.gqjianpu.R;

public class RecyclerPageBinding4 extends RecyclerPageBinding3  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here must match the bindings indexes used in the constructor: loading 1,
        // recycler 2, empty 3, retry 4.
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.custom_recycler_view, 2);
        sViewsWithIds.put(R.id.empty, 3);
        sViewsWithIds.put(R.id.retry, 4);
    }

    public RecyclerPageBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 5 slots: the root in slot 0 plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RecyclerPageBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: recycler, empty,
        // loading, retry, then the root layout.
        super(bindingComponent, root, 0
            , (fennonex.ui.widget.rv.VerticalRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root layout is reached through the superclass's container field; its tag is cleared
        // once mapping is done.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it marks that the first pass is still pending.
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
        boolean variableSet = true;
            // The result is always true, even though no variable is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
