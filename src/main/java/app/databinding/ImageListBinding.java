/*
 * Binds a list screen layout with no bound expressions: it only wires the views collected by
 * mapBindings into the superclass and keeps one dirty flag so the rebind cycle completes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonex.gqjianpu.R;

public class ImageListBinding extends ListPageBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Seven ids map to slots 1 to 7, and slot 0 is the root, which gives the 8 slots passed to
        // mapBindings.
        viewIdMap.put(R.id.background_image, 1);
        viewIdMap.put(R.id.empty, 2);
        viewIdMap.put(R.id.retry, 3);
        viewIdMap.put(R.id.toolbar, 4);
        viewIdMap.put(R.id.action_delete, 5);
        viewIdMap.put(R.id.actionbar_title, 6);
        viewIdMap.put(R.id.recycler_view, 7);
    }

    public long dirtyFlags = -1L;

    public ImageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    /**
     * Passes 0 observed fields; only the root's tag is cleared here.
     */
    public ImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[5]
                , (AppCompatTextView) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[0]
                , (Toolbar) bindings[4]
        );
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Stores nothing and returns true for any id, since executeBindings reads no variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    /**
     * Sets bit 0x1 so hasPendingBindings reports work until the next executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no view to write, a pass only resets the flags under the lock.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }


}
