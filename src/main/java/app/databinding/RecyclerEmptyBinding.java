/*
 * Holds the views of a list page: a relative-layout root with a loading view, a recycler view, an
 * empty-state text, a retry text and a floating action button. All views but the root are found by
 * id. No variables are bound, so the dirty flag only tracks whether a pass is pending, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonex.gqjianpu.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class RecyclerEmptyBinding extends ListPageBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 5; slot 0 is the root, found through its tag.
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.empty, 3);
        sViewsWithIds.put(R.id.retry, 4);
        sViewsWithIds.put(R.id.fab, 5);
    }

    public long mDirtyFlags = -1L;

    public RecyclerEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 sizes the bindings array: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RecyclerEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes to the superclass as its last argument, so rootLayout below is the
        // superclass's field; this class declares none.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (FloatingActionButton) bindings[5]
                , (View) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[0]
        );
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
        synchronized (this) {
            // Set, not ORed, so after construction exactly this bit marks one pass pending.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to any view; only the pending state is cleared, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
