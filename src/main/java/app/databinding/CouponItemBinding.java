/*
 * Binds a coupon row layout that has no bound variables. The constructor only casts the mapped
 * views into the superclass fields and tags the root. The dirty-flag cycle still runs, but
 * executeBindings only clears the flag, so this class never writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mobile.auth.R;

public class CouponItemBinding extends OrderSummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten ids fill slots 1 to 10; slot 0 is the root, so mapBindings is asked for 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(androidx.work.R.id.title, 2);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.subtitle, 3);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.discount, 4);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.unit, 5);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.receive, 6);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.use, 7);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.countdown, 8);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.expire, 9);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.close, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // we initialize all bound variable values to an invalid state to know if we've
    // already loaded the values or not
    public long mDirtyFlags = -1L;

    public CouponItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11,
                        sIncludes, sViewsWithIds));
    }

    public CouponItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, matching onFieldChange always returning false. The
        // slots are passed out of order to fit the superclass constructor's parameters.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[9], (AppCompatImageView) bindings[1], (MaterialButton) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (MaterialButton) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // One pass clears the bit set by invalidateAll, which ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
