/*
 * Concrete binding for a toolbar-and-list layout that has no binding variables. The first
 * constructor walks the inflated tree once and collects views into an eleven-slot array using the
 * id-to-index table. The second constructor hands those slots to the superclass as typed fields.
 * Dirty state is a single bit that invalidateAll sets and executeBindings clears, so a rebind pass
 * updates no view and only ends the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fennonex.ui.widget.text.RiseNumberTextView;

import com.fennonex.gqjianpu.R;

public class BalanceBinding extends ToolbarListBinding   {
    /**
     * Starts as -1, with every bit set, so the binding counts as pending from construction until
     * the first executeBindings.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 10 are views found by id and slot 0 holds the root, which is why mapBindings
        // is asked for 11 slots.
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.actionbar_title, 3);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.background, 5);
        sViewsWithIds.put(R.id.label1, 6);
        sViewsWithIds.put(R.id.balance, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.empty, 9);
        sViewsWithIds.put(R.id.retry, 10);
    }

    public BalanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public BalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[5]
            , (RiseNumberTextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (View) bindings[1]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (SwipeRefreshLayout) bindings[4]
            , (Toolbar) bindings[2]
            );
            // Removes the binding tag from the root view now that mapBindings has resolved it;
            // setRootTag then records this binding on the root so it can be looked up from the
            // view.
            this.constraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this lock, while the
        // rebind request is made outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
