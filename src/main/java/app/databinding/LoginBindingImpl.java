/*
 * Wires a login screen layout that has no data-driven bindings. The constructor finds the loading
 * view, toolbar, title, account and password fields, clear and visibility icons and the confirm
 * button by id and passes them to the superclass. setAccount accepts a value but keeps nothing, so
 * executeBindings has no views to update and only clears the dirty flags.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;

public class LoginBindingImpl extends EditToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All eight child views are looked up by id into slots 1 to 8; slot 0 is the root.
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        // The title id is taken from a library's R class rather than the app's own, so it must
        // match the id the layout assigns.
        sViewsWithIds.put(androidx.work.R.id.title, 3);
        sViewsWithIds.put(R.id.account, 4);
        sViewsWithIds.put(R.id.clear_account, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.visibility, 7);
        sViewsWithIds.put(R.id.ok, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (View) bindings[1]
            , (MaterialButton) bindings[8]
            , (AppCompatEditText) bindings[6]
            , (TextView) bindings[3]
            , (Toolbar) bindings[2]
            , (AppCompatImageView) bindings[7]
            );
        // Only the root is tag-cleared, because the id-located children carry no binding tag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings reports true from here until the first executeBindings resets
                // the flags.
                mDirtyFlags = 0x2L;
        }
        this.requestRebind();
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
        boolean variableSet = true;
        // Id 11 is accepted and reported as set even though setAccount drops the value.
        if (11 == variableId) {
            setAccount((String) variable);
            }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setAccount(@Nullable String Account) {
        // not bound to any view
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

    @Override
    public void executeBindings()  {
        // With nothing to bind, resetting the flags is the whole pass and makes hasPendingBindings
        // report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
