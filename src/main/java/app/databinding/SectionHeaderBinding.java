/*
 * Inflates a section header and hands its spacer, indicator, title and "more" views to the base
 * class; these views are located by id. No data is bound. executeBindings only clears the single
 * pending bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class SectionHeaderBinding extends BaseDividerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * None of these views carries a binding tag, so the id table places all four into slots 1 to
     * 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(androidx.work.R.id.title, 3);
        sViewsWithIds.put(R.id.more, 4);
    }

    public long dirtyFlags = -1L;

    @NonNull public final LinearLayout root;

    public SectionHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the tagged root at 0 and the id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SectionHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes them in the order indicator (2), more (4), space (1), title (3),
        // which differs from slot order.
        super(bindingComponent, root, 0, (View) bindings[2], (LinearLayout) bindings[4]
            , (View) bindings[1], (TextView) bindings[3]);
        
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit that makes the first pass run.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to compute, so the pass only clears the pending bit.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
