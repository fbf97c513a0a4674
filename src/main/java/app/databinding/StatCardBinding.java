/*
 * Holds the view references for a stat card layout with an indicator, a label, a number, a
 * description and an arrow, and binds no expressions. Its dirty flag only tracks whether the first
 * invalidateAll pass has run, and executeBindings just resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class StatCardBinding extends ItemPairBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All five child views are found by id into slots 1 to 5, and slot 0 holds the root.
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.number, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.arrow, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public StatCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public StatCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the children in the slot order 5, 4, 1, 2, 3, so any change to
        // the id map must keep this order matched.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings reports true until executeBindings clears this bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // the layout has no bound expressions; only the pending state is cleared
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
