/*
 * Binds a layout made of a container, a button and a title text view, where the only binding is a
 * jump click on the button. Construction maps three views, passes the title view to the
 * superclass, clears the lookup tags and calls invalidateAll, which sets the single dirty bit and
 * requests a rebind. executeBindings then attaches the click handler for the fixed URI and clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.work.R;

import app.binding.BindingAdapters;

public class ButtonItemBinding extends SimpleTextBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id title fills slot 2 of the bindings array; slots 0 and 1, the container
        // and the button, are located by mapBindings without an id entry.
        sViewsWithIds.put(R.id.title, 2);
    }
    /**
     * Bit 0x1 is the only flag executeBindings reads; the constructor's invalidateAll replaces the
     * initial all-ones value with 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public ButtonItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ButtonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.button = (AppCompatButton) bindings[1];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a rebind request that arrives during
        // binding sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs on the first pass and after each invalidateAll, since nothing else sets bit
            // 0x1; the four trailing arguments are passed as null.
            BindingAdapters.bindJumpClick(this.button, "ccpiano://list/topic", null, null, null, null);
        }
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
