/*
 * Binds a short video section layout that has no variables. The constructor finds six views by id
 * and the root by tag, then hands the six views to the base class. There is no data to bind, so
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;

public class ShortVideoBinding extends ButtonListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the seven-slot array, and slot 0 is the root.
        sViewsWithIds.put(R.id.tvShortVideoTitle, 1);
        sViewsWithIds.put(R.id.tvShortRank, 2);
        sViewsWithIds.put(R.id.rvShortVideoRelative, 3);
        sViewsWithIds.put(R.id.tvShortVideoEmpty, 4);
        sViewsWithIds.put(R.id.brShortVideo, 5);
        sViewsWithIds.put(R.id.btnShortVideoRecord, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mRoot;

    public ShortVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ShortVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in its own order rather than slot order: barrier 5,
        // record button 6, list 3, rank button 2, empty text 4 and title 1.
        super(bindingComponent, root, 0
            , (Barrier) bindings[5]
            , (MaterialButton) bindings[6]
            , (RecyclerView) bindings[3]
            , (MaterialButton) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the first pass. Once executeBindings clears it,
                // hasPendingBindings returns false.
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
        // This layout has no variables, and the method keeps nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view takes data from this class.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
