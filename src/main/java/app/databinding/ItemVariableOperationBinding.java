/*
 * Maps the root and one MaterialButton from binding tags, then keeps the button's text in step
 * with the stored item. setItem sets bit 0x1 and invalidateAll sets bit 0x2, and each requests a
 * rebind. executeBindings later copies the flags and zeroes them under the lock, then writes the
 * text if either bit was set. setVariable routes only variable id 41 to setItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import app.binding.VariableBean.VariableItem;

/**
 * Binds one operation button: the item's content is the button text.
 */
public class ItemVariableOperationBinding extends MaterialButtonBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final View mboundView0;

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2. Bit 0x1 marks
     * a new item and bit 0x2 a full invalidation.
     */
    public long mDirtyFlags = -1;

    public ItemVariableOperationBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two slots: index 0 is the root and index 1 the button. With no id map, both are found by
        // binding tag.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemVariableOperationBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            );
        this.mboundView0 = (View) bindings[0];
        // Clears the binding tags mapBindings used to find the views; setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings writes the button text even if no
        // item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 41 is accepted. Any other id returns false, telling the caller this binding has
        // no such variable. A value that is not a VariableItem makes the cast throw.
        if (41 == variableId) {
            setItem((VariableItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable VariableItem Item) {
        // The item is stored before the bit is set, so a rebind that sees the bit also reads the
        // new item.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock means a setItem that comes later
        // sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VariableItem item = mItem;
        String itemContent = null;
        // 0x3 covers both bits, so either a new item (0x1) or invalidateAll (0x2) rewrites the
        // text. With flags 0, the button is untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemContent = item.getContent();
            }
            // A null item leaves itemContent null, and that null is still passed to the adapter.
            TextViewBindingAdapter.setText(this.actionButton, itemContent);
        }
    }
}
