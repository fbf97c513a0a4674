/*
 * Concrete binding for a layout that has a tab layout and a ViewPager2 under a constraint layout
 * root. The first constructor resolves the views into three slots: the root at 0, and the tab
 * layout and pager at 1 and 2 through viewIdMap. The second constructor hands those views to the
 * TabPagerBinding2 superclass. The binding observes no fields, and its dirty flags only track
 * invalidateAll, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewPagerBinding extends TabPagerBinding2 {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the two view ids to their binding slots; mapBindings uses it to place the views it
     * finds by id.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.fennonex.gqjianpu.R.id.tablayout, 1);
        viewIdMap.put(com.fennonex.gqjianpu.R.id.viewpager, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long dirtyFlags = -1;
    public ViewPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public ViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts only variable id 58, passing it to setPageIndex and returning true; any other id
     * returns false, so the caller knows it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setPageIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPageIndex(@Nullable Integer PageIndex) {
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
