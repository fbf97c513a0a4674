/*
 * Binds a list page with loading, recycler, empty and retry views inside a RelativeLayout root,
 * plus an included toolbar layout with its own ToolbarTitleBinding. The parent holds no variables
 * and writes nothing to its views. Its work is keeping the child in step by forwarding
 * invalidation, pending checks, the lifecycle owner and execution to the toolbar. The toolbar
 * occupies local field 0, so a field-0 change it reports raises bit 0x1 here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fennonex.gqjianpu.R;

public class LayoutStateListToolbarBinding extends RecyclerLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the root in slot 0 includes layout_toolbar into slot 2, and that slot
        // receives the toolbar's binding object, not a plain view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[]{"layout_toolbar"}
            , new int[]{2}
            , new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.retry, 5);
    }

    public LayoutStateListToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutStateListToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the observer slot used for the included toolbar binding.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (app.databinding.ToolbarTitleBinding) bindings[2]
            );
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 is left for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh of the page also redoes the toolbar's
        // bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the toolbar counts as pending here, so flushing this binding also covers
        // the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar's own observations follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id is ignored and returns false.
                return onChangeToolbar((app.databinding.ToolbarTitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(app.databinding.ToolbarTitleBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 reported by the toolbar marks this binding dirty; any other id
            // returns false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the toolbar's pending bindings within this pass, since the parent
        // has nothing of its own to write.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
