/*
 * Holds an inflated input layout with a text field but binds no data to it. The id table places
 * the text field in slot 1 for the base class. setVariable and executeBindings keep the
 * pending-bindings cycle running without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.work.R;

import com.google.android.material.textfield.TextInputEditText;

public class InputBinding extends BaseInputBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The text field has no binding tag, so it is found by id, and the constructor does not
        // clear its tag.
        sViewsWithIds.put(R.id.text, 1);
    }

    public long dirtyFlags = -1L;

    @NonNull public final ConstraintLayout root;

    public InputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 the text field from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public InputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputEditText) bindings[1]);
        
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        
        // Links the binding to the root view before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings clears the single bit.
            return dirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; executeBindings clears it, so hasPendingBindings turns
            // false after one pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to compute, so clearing the bits under the lock is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
