/*
 * Binds a CD detail screen whose collapsing toolbar holds an included head layout with its own
 * nested binding. This class does no view work itself: it forwards the detail to that nested
 * binding and drives it. setDetailCD stores the detail and sets bit 0x2, invalidateAll sets 0x4
 * and also invalidates the nested binding, and changes reported by the nested binding set bit 0x1.
 * executeBindings passes the detail down only when bit 0x2 or 0x4 is set, then always runs the
 * nested binding's pending work. Pending checks and the lifecycle owner are forwarded to the
 * nested binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import fennonex.network.bean.DetailCDBean;

import com.fennonex.gqjianpu.R;

public class DetailCdBinding extends DetailCDBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The included head layout sits inside view index 1, the collapsing toolbar, and its
        // binding is stored at index 3 of the 10 mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_cd_detail_head"},
            new int[] {3},
            new int[] {R.layout.item_cd_detail_head});
        // These seven views are found by id only; none of them get a binding expression in this
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.retry, 5);
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.actionbar_title, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }

    public long mDirtyFlags = -1L;

    public DetailCdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DetailCdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, index 0, which onFieldChange routes to
        // onItemHeadChanged for the nested binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (app.databinding.DetailCDBinding) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            );
        this.coordinatorLayout.setTag(null);
        this.collapsingToolbar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding too, so a full rebind also reaches the head layout.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the nested binding has any, even if this binding's own mask is
        // zero.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (15 == variableId) {
                setDetailCD((DetailCDBean.DetailCD) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setDetailCD(@Nullable DetailCDBean.DetailCD DetailCD) {
        this.mDetailCD = DetailCD;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemHeadChanged((app.databinding.DetailCDBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and reports a change; any other field id returns false.
     */
    public final boolean onItemHeadChanged(app.databinding.DetailCDBinding ItemHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailCDBean.DetailCD detailCD = mDetailCD;
        // Bit 0x1 on its own does not pass the detail down again; it leads only to the nested
        // execution below.
        if ((dirtyFlags & 0x6L) != 0) {
            includedToolbar.setDetailCD(detailCD);
        }

        // Runs on every pass, so the nested binding carries out whatever work it has pending.
        executeBindingsOn(includedToolbar);
    }

    /* flag mapping
        flag 0 (0x1L): ItemHead
        flag 1 (0x2L): detailCD
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner as this one.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
