/*
 * Binds a layout of three MaterialButtons that has no data variables. The static table maps the
 * three button ids to slots 1 to 3 of the mapBindings array, with slot 0 holding the root
 * LinearLayoutCompat. The constructor hands slots 3, 1 and 2 to the parent in that order. After
 * invalidateAll sets the one dirty bit and requests a rebind, executeBindings only resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public class DialogButtonsBinding extends ThreeButtonBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * Starts at -1, meaning fully dirty, until invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public DialogButtonsBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }

    public DialogButtonsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (MaterialButton) bindings[3],
                (MaterialButton) bindings[1],
                (MaterialButton) bindings[2]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // 请求更新。
        requestRebind();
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
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object value
    ) {
        // Every variable id is reported as set, although no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // 全局标志位。
            mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCreate, 1);
        sViewsWithIds.put(R.id.tvDelete, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
    }
}
