/*
 * Binds a layout whose only variable is an integer count, shown as text in mboundView1. setNumber
 * stores the value in mCount, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the flags under the object's lock. If bit 0x1 or the invalidate-all bit
 * 0x2 is set, it writes the number as a string. The constructor locates the views once through
 * mapBindings and ends with invalidateAll, so the first pass always writes the text, "0" if no
 * number was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.work.R;

import com.google.android.material.button.MaterialButton;

public class ActionButtonBinding extends ActionButtonBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView1;

    static {
        // Slots filled by id lookup: the superclass receives slot 2 as the text view and slot 3 as
        // the button.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.more, 3);
    }

    public ActionButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: 0 is the root layout, 1 the count text, and 2 and 3 come from the id
        // table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public void setNumber(int Number) {
        this.mCount = Number;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 10 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int number = this.mCount;
        String numberString = null;

        // Mask 0x3 covers a number change (0x1) and invalidateAll (0x2). For example, after
        // setNumber(7) the flags are 0x1, so the text becomes "7".
        if ((dirtyFlags & 0x3L) != 0) {
                numberString = String.valueOf(number);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView1, numberString);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            // The cast unboxes the Integer, so a null variable throws NullPointerException.
            setNumber((Integer) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public ActionButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
