/*
 * Holds the views of a layout with a ViewPager2 and a page TextView under a ConstraintLayout root.
 * It binds no variables, so a pass does nothing but clear the dirty flags. The constructor maps
 * the views, hands the pager and the text view to the parent, and queues one pass through
 * invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennonex.gqjianpu.R;

public class ViewPagerBinding3 extends ViewPagerBinding2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager and page views are found by id and placed in slots 1 and 2; slot 0 is the
        // root, found through its layout tag.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.page, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewPagerBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewPagerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the page text) and slot 1 (the pager) go to the parent. Only the root is kept
        // here and has its tag cleared.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and it marks everything as invalid.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist, so nothing is stored for any id.
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldInnerId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; after it, hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
