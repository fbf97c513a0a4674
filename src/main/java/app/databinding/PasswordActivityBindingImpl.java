/*
 * Finds the reset-password screen's views by matching view ids rather than binding tags. The
 * static table gives each of eight ids a slot from 1 to 8. mapBindings fills a nine-slot array
 * whose slot 0 is the root, and the constructor passes slots 1 to 8 to super in order. With no
 * variables, setVariable rejects every id, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import com.fennonex.gqjianpu.R;

/**
 * Binds the reset-password screen: the loading view, the ok button, the two password fields, the
 * title, the toolbar and the two visibility toggles, all found by id. It has no variables.
 */
public class PasswordActivityBindingImpl extends SearchBarBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry gives the slot index mapBindings fills for one view id. The constructor reads the
     * slots in the same order when calling super, so the table and the constructor must change
     * together.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.ok, 2);
        sViewsWithIds.put(R.id.password, 3);
        sViewsWithIds.put(R.id.password_confirm, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.visibility_password, 7);
        sViewsWithIds.put(R.id.visibility_password_confirm, 8);
    }

    @NonNull
    public final View mboundView0;

    public long mDirtyFlags = -1;

    public PasswordActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine slots: one for the root plus one for each of the eight id entries. A smaller count
        // would leave no room for slot 8.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PasswordActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (MaterialButton) bindings[2]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[4]
            , (TextView) bindings[5]
            , (Toolbar) bindings[6]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        // Only the root's tag is cleared here; the eight other views are taken by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one dirty bit, so the first pass runs and then leaves no binding pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Always false: the screen declares no variables.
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
            // Reads and resets the flags under the lock. No binding expression uses the value
            // read, so a rebind only clears the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
