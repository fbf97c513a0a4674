/*
 * Holds the views of a list page with a sidebar: loading, empty and retry views, a swipe-refresh
 * container, a RecyclerView, the sidebar and a character label. All seven are found by view id and
 * handed to the superclass in the order its constructor expects. The layout has no binding
 * expressions, so executeBindings only clears the dirty word that invalidateAll sets.
 * hasPendingBindings reports whether that word is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListPageBinding2 extends SideBarListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(com.fennonex.gqjianpu.R.id.loading, 1);
        VIEW_ID_MAP.put(com.fennonex.gqjianpu.R.id.empty, 2);
        VIEW_ID_MAP.put(com.fennonex.gqjianpu.R.id.retry, 3);
        VIEW_ID_MAP.put(com.fennonex.gqjianpu.R.id.swipe_refresh_layout, 4);
        VIEW_ID_MAP.put(com.fennonex.gqjianpu.R.id.recycler_view, 5);
        VIEW_ID_MAP.put(com.fennonex.gqjianpu.R.id.sidebar, 6);
        VIEW_ID_MAP.put(com.fennonex.gqjianpu.R.id.character, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout
            rootLayout;
    /**
     * Dirty bits; a non-zero value means bindings are pending.
     */
    public long mDirtyFlags = -1L;

    public ListPageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_ID_MAP));
    }
    public ListPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in a different order from their slots. For example, the
        // character label from slot 7 comes first and the loading view from slot 1 comes third, so
        // each cast here must stay in step with VIEW_ID_MAP.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (fennonex.ui.widget.SideBar) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // The root is the only view kept in a field of this class, and it is cast to
        // RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            // Setting 1 makes the pending-bindings check true until the next executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever reported as handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
