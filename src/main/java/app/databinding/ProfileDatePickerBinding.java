/*
 * Holds the views of a date picker dialog layout and binds no variables: a wheel date picker plus
 * a confirm text and a cancel text inside a constraint layout. Views are found by id and handed to
 * the superclass, and each rebind pass only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import fennonex.ui.widget.picker.CustomWheelDatePicker;

import com.fennonex.gqjianpu.R;

public class ProfileDatePickerBinding extends DialogDatePickerBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These fill slots 1 to 3 of the four-element array. The constructor reads slots 3, 2 and
        // 1, so the superclass gets the picker first, then cancel, then confirm.
        sViewsWithIds.put(R.id.tvProfileConfirm, 1);
        sViewsWithIds.put(R.id.tvProfileCancel, 2);
        sViewsWithIds.put(R.id.pickerDateProfile, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProfileDatePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ProfileDatePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomWheelDatePicker) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. hasPendingBindings stays true until executeBindings
                // zeroes it.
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
            // Every id is reported as set, though no value is stored.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so zeroing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
