/*
 * Holds the views of a search page: a constraint-layout root with a toolbar, an editable action
 * bar title, a delete image and a recycler view, each found by id. No variables are bound. The
 * dirty flag only marks a pending pass, which executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonex.gqjianpu.R;

public class ToolbarRecyclerBinding2 extends SearchPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 4; slot 0 is the root layout, found through its tag.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.actionbar_title, 2);
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ToolbarRecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 sizes the bindings array: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ToolbarRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order (title edit text, delete image, recycler,
        // toolbar), not slot order.
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (RecyclerView) bindings[4]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the views found by id keep theirs.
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
            // Overwrites any earlier value, including the -1 from the field initializer, leaving a
            // single pending pass.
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
        // Reports success for every id while storing nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock is the whole pass; no view receives a value here.
            mDirtyFlags = 0;
        }
    }
}
