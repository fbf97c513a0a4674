/*
 * Connects a list screen layout, made of an app bar, several LinearLayout rows, a RecyclerView and
 * loading and empty views, to AppBarListBinding fields, and binds no data. The constructor takes
 * eleven slots from mapBindings. It passes nine to the superclass, keeps the two root containers
 * here, and clears their tags. It then schedules one bind pass that only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TypeFilterBinding extends AppBarListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 2 to 10; slots 0 and 1, the coordinator and constraint roots, are found
        // through binding tags.
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.loading, 2);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.smooth_app_bar_layout, 3);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.rootLayout, 4);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.typeGroupScrollView, 5);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.type1GroupScrollView, 6);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.type2GroupScrollView, 7);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.type3GroupScrollView, 8);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.rv_content, 9);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.empty, 10);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;

    public TypeFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TypeFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: order and casts must match AppBarListBinding's constructor and
        // the layout's view types, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Only the two views kept in this class have their binding tags cleared here.
        this.coordinatorRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full invalidate; executeBindings has nothing to
                // write.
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
        // Every id is reported as set and no value is kept.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the flag ends the pending state that hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
