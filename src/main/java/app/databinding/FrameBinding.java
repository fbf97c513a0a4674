/*
 * Binds a frame layout whose only variable is a string under id 17, which is accepted but drawn
 * nowhere. The constructor maps the single root view and requests a rebind. executeBindings then
 * only clears the dirty flags, so hasPendingBindings turns false after the first pass and setValue
 * never makes it true again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameBinding extends PlaceholderBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final FrameLayout mRoot;

public FrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view, the root, with no ids or includes to look up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
        }
    public FrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
        }

@Override
public void invalidateAll() {
        synchronized(this) {
        // Bit 0x2 is the only flag this class sets after construction.
        mDirtyFlags = 0x2L;
        }
        requestRebind();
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
public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value under id 17 that is not a String fails the cast with
        // a ClassCastException.
        if (17 == variableId) {
        setValue((String) variable);
        }
        else {
        variableSet = false;
        }
        return variableSet;
        }

// the value is not bound to any view in this layout
public void setValue(@Nullable String Value) {
        }

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

@Override
public void executeBindings() {
        synchronized(this) {
        // Nothing is bound, so a pass consists only of marking the binding clean.
        mDirtyFlags = 0;
        }
        }
}
