/*
 * Builds the charm date picker binding from an inflated view. The static table maps three view ids
 * to slots 1 to 3 of the array that mapBindings fills, and the constructor hands those slots to
 * the parent. The layout has no variables, but the binding still keeps the dirty-flag cycle, and
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;

import com.fennonex.gqjianpu.R;

/**
 * Binds the charm date picker dialog: the wheel and its two buttons, found by id. It has no
 * variables.
 */
public class CharmDialogBindingImpl extends DialogCharmDatePickerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the casts in the constructor: 1 is the wheel, 2 is cancel
        // and 3 is confirm.
        sViewsWithIds.put(R.id.pickerCharm, 1);
        sViewsWithIds.put(R.id.tvCharmCancel, 2);
        sViewsWithIds.put(R.id.tvCharmConfirm, 3);
    }

    @NonNull
    public final View mboundView0;

    public long mDirtyFlags = -1;

    public CharmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: the root at 0 plus the three ids from the table.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CharmDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 3 (confirm) is passed before slot 2 (cancel) to fit the parent's wheel, confirm,
        // cancel parameter order.
        super(bindingComponent, root, 0
            , (WheelPicker) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the single dirty bit, so hasPendingBindings reports true until the first
        // executeBindings.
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
        // No id is ever accepted, because the layout declares no variables.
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
            mDirtyFlags = 0;
        }
    }
}
