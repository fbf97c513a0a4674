/*
 * Binds a refreshable list layout that has no variables. In the array from mapBindings, the root
 * constraint layout is at index 0. Indexes 1 to 6, found by id, hold a loading view, a toolbar, a
 * swipe refresh layout, a list, an empty text and a retry text, which are passed on to the base
 * class. With nothing to observe, the flag methods only track whether a binding pass is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennonex.gqjianpu.R;

public class RefreshListBinding extends RefreshListBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.retry, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public RefreshListBinding(@Nullable DataBindingComponent root, @NonNull View rootView) {
        this(root, rootView, ViewDataBinding.mapBindings(root, rootView, 7, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding(DataBindingComponent root, View rootView, Object[] bindings) {
        // Zero observed fields are registered, so there are no field listeners to move or remove.
        super(root, rootView, 0, (TextView) bindings[5], (View) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[6], (SwipeRefreshLayout) bindings[3], (Toolbar) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // This leaves dirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared here. After the first pass, hasPendingBindings returns
            // false until invalidateAll runs again.
            this.dirtyFlags = 0L;
        }
    }
}
