/*
 * Wires a dialog layout that holds a wheel picker and confirm and cancel text views. No data is
 * bound, so the class only exposes the views to its parent type and keeps the rebind bookkeeping
 * going. The constructor collects the views and calls invalidateAll, and the single pass of
 * executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class GenderPickerBinding extends DialogSexPickerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three ids map to slots 1-3, so mapBindings finds these views by id rather than by
        // tag.
        sViewsWithIds.put(R.id.tvProfileConfirm, 1);
        sViewsWithIds.put(R.id.tvProfileCancel, 2);
        sViewsWithIds.put(R.id.pickerSexProfile, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public GenderPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public GenderPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the picker, 2 cancel and 1 confirm, matching the id map above.
        super(bindingComponent, root, 0
            , (com.aigestudio.wheelpicker.WheelPicker) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // No variables exist here; the method stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flags is the whole pass, and hasPendingBindings then
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
