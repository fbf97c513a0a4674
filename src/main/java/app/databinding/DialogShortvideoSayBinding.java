/*
 * Holds the views of a dialog made of an AppCompatEditText and a MaterialButton under a
 * ConstraintLayout. The layout declares no variables, so a rebind only clears the dirty flag. The
 * constructor maps three slots, passes the edit text and the button to the
 * ShortVideoSayDialogBinding superclass and keeps the root here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mobile.auth.R;

public class DialogShortvideoSayBinding extends ShortVideoSayDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is keyed by the content id from the com.mobile.auth R class, and slot 2 by the
        // send id from the com.fennonex.gqjianpu R class.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.send, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * After construction, only bit 1, the full-rebind bit, is ever set.
     */
    public long mDirtyFlags = -1L;

    public DialogShortvideoSayBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public DialogShortvideoSayBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatEditText) bindings[1],
                (MaterialButton) bindings[2]);
        this.rootLayout =
                (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which clears the starting -1 so hasPendingBindings can turn
        // false.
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
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for every id without storing the value, because there is no variable to
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only zeroes the flags, so hasPendingBindings reports false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
