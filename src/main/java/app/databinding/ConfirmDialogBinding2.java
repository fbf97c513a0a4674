/*
 * Holds the views of a dialog layout with a background view, an image, a content text, an ok
 * button and a space, and binds no data. sViewsWithIds gives each resource id a slot from 1 to 5
 * of the 6-slot bindings array, with slot 0 holding the ConstraintLayout root. The constructor
 * passes those slots to the parent in its parameter order, so each slot number must stay paired
 * with its cast.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class ConfirmDialogBinding2 extends DialogPersonalVideoAuditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.background, 1);
        // These two ids come from a second R class. Their slot numbers still follow the same
        // 1-to-5 sequence.
        sViewsWithIds.put(com.mobile.auth.R.id.image, 2);
        sViewsWithIds.put(com.mobile.auth.R.id.content, 3);
        sViewsWithIds.put(R.id.ok, 4);
        sViewsWithIds.put(R.id.space, 5);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public long mDirtyFlags = -1L;

    public ConfirmDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ConfirmDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes before slot 2 here because the parent expects the content text before the
        // image.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.Space) bindings[5]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings has no views to update, so this flag only keeps hasPendingBindings
            // true until the first pass.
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
        // Accepts any id and ignores the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
