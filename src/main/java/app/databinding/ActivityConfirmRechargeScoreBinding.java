/*
 * Binds a layout with three checkable choice views so that at most one of them, chosen by the
 * Integer variable selectedIndex, shows as checked. The constructor maps eight views by index,
 * passes seven of them to the ChoiceBinding base and marks everything dirty. setSelectedIndex and
 * setVariable set a dirty bit and request a rebind. executeBindings then reads and clears the bits
 * under the lock and sets the three checked states. A second variable, checkedState, is accepted
 * by setVariable but changes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class ActivityConfirmRechargeScoreBinding extends ChoiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Id slots start at 4 because slots 0 to 3 hold the root and the three choice views, which
        // are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(androidx.work.R.id.title, 5);
        sViewsWithIds.put(R.id.layoutMethod, 6);
        sViewsWithIds.put(R.id.ok, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityConfirmRechargeScoreBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight is the array size, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityConfirmRechargeScoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.choiceOne.setTag(null);
        this.choiceTwo.setTag(null);
        // Clears the mapping tags on the root and the three choice views.
        this.choiceThree.setTag(null);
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
                // Bit 2 alone is enough, because it lies inside the 0x6 mask that executeBindings
                // checks.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    // dirty flag: bit 1 marks a change of selectedIndex, bit 2 a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setSelectedIndex(@Nullable java.lang.Integer selectedIndex) {
        this.mSelectedIndex = selectedIndex;
        synchronized(this) {
            // Bit 1 falls inside the 0x6 mask, so the next pass recomputes all three checked
            // states.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 42 goes to setCheckedState, id 8 goes to setSelectedIndex, and any other id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (42 == variableId) {
            setCheckedState((java.lang.Boolean) variable);
        } else {
            if (8 != variableId) {
                return false;
            }
            setSelectedIndex((java.lang.Integer) variable);
        }
        return true;
    }

    // the layout binds nothing to this variable
    @Override
    public void setCheckedState(@Nullable java.lang.Boolean flag) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock, so a setter racing with this pass
        // marks the flags again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer selectedIndex = this.mSelectedIndex;
        long selectedIndexDirty = dirtyFlags & 0x6L;
        boolean selectedIndexInt2 = false;
        boolean selectedIndexInt1 = false;
        boolean selectedIndexInt0 = false;

        if (selectedIndexDirty != 0) {
                // safeUnbox turns a null selectedIndex into 0.
                int index = safeUnbox(selectedIndex);
                selectedIndexInt0 = index == 0;
                selectedIndexInt1 = index == 1;
                selectedIndexInt2 = index == 2;
        }
        if (selectedIndexDirty != 0) {
            // Index 1 checks choiceOne, 2 checks choiceTwo and 0 checks choiceThree. Any other
            // index, such as 3, unchecks all three. Example: selectedIndex 2 gives false, true,
            // false.
            this.choiceOne.setChecked(selectedIndexInt1);
            this.choiceTwo.setChecked(selectedIndexInt2);
            this.choiceThree.setChecked(selectedIndexInt0);
        }
    }
}
