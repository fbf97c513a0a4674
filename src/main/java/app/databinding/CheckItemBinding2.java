/*
 * Binds a check-item layout whose root is a ConstraintLayout. The constructor finds the root and
 * three child views through data binding's view mapping, hands the children to the superclass and
 * schedules a first rebind. hasPendingBindings reads the dirty word and executeBindings clears it
 * without writing any values to the views. setVariable sends variable ids 37 and 84 to their
 * setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckItemBinding2 extends CheckItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is the root, so the three
     * ids fill slots 1 to 3 and mapBindings is asked for 4 slots.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(com.fennonex.gqjianpu.R.id.check, 1);
        VIEW_ID_MAP.put(com.mobile.auth.R.id.image, 2);
        VIEW_ID_MAP.put(com.fennonex.gqjianpu.R.id.name, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout
            rootLayout;
    /**
     * Dirty bits; a non-zero value means bindings are pending.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree once and returns the views indexed by slot, which
     * the second constructor then casts.
     */
    public CheckItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }
    public CheckItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; nothing in this binding is registered
        // for change notifications.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping so the view's tag slot is free again.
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
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings resets
            // the word to 0.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 37 and 84 make the method return false, which tells the caller the
        // variable does not belong to this layout.
        if (37 == variableId) {
            setChecked((boolean) variable);
        }
        else if (84 == variableId) {
            setNameText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChecked(boolean checked) {
    }
    public void setNameText(@Nullable String nameText) {
    }
}
