/*
 * Binding for a dialog layout with no variables. The first constructor lets mapBindings fill eight
 * view slots, and the second passes slots 1 to 7 to the superclass and keeps slot 0 as the root.
 * Construction ends with invalidateAll, which marks the binding dirty and asks for a rebind.
 * executeBindings then only clears the dirty flags, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.fennonex.gqjianpu.R;

/**
 * Binds the privacy dialog. The scroll view is found by id and the texts and the button by their
 * binding tags; the texts come from the layout, so there are no variables.
 */
public class PolicyDialogBindingImpl extends DialogPrivacyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the only view found by id; the views cast from slots 2 to 7 are located
        // through their binding tags.
        sViewsWithIds.put(R.id.scrollView, 1);
    }

    @NonNull
    public final View mboundView0;

    /**
     * Starting with every bit set keeps hasPendingBindings true from construction until the first
     * executeBindings clears the flags.
     */
    public long mDirtyFlags = -1;

    public PolicyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PolicyDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (MaterialButton) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (View) bindings[0];
        // Binding tags are needed only while mapBindings locates the views, so they are cleared
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.confirmButton.setTag(null);
        this.contentView.setTag(null);
        this.linkView.setTag(null);
        this.footerView.setTag(null);
        // setRootTag links this binding to the root view, so the library can later find the
        // binding from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the lock on this, so a rebind pass that clears them
        // cannot lose a bit set at the same moment from another thread.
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
        // No variables exist, so every id is refused with false.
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
