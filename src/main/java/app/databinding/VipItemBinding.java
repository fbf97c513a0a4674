/*
 * Binds a VIP item layout that has no data variables. The static table maps eight ids to slots 1
 * to 8 of the mapBindings array, with slot 0 holding the root LinearLayout. The constructor passes
 * the eight views to the parent in the order 8, 1, 6, 7, 5, 4, 3, 2, and clears the tag on the
 * root only. invalidateAll sets the one dirty bit and requests a rebind, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonex.gqjianpu.R;

@SuppressWarnings("unchecked")
public class VipItemBinding extends RecyclerListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Starts at -1, meaning fully dirty, until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public VipItemBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
        );
    }

    public VipItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The parent receives the views in its own argument order, not in slot order, so each cast
        // depends on the slot the static table gives its id.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatTextView) bindings[8],
                (AppCompatImageView) bindings[1],
                (LinearLayout) bindings[6],
                (RecyclerView) bindings[7],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 is what keeps hasPendingBindings true until the next
            // executeBindings.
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
        // No observable fields are registered, so no change can request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object value
    ) {
        // Every variable id is reported as set, although nothing is stored.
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
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvVipDuration, 2);
        sViewsWithIds.put(R.id.tvSellingPrice, 3);
        sViewsWithIds.put(R.id.tvPriceNum, 4);
        sViewsWithIds.put(R.id.tvOriginalPrice, 5);
        sViewsWithIds.put(R.id.layoutVipBg, 6);
        sViewsWithIds.put(R.id.rvVipIcon, 7);
        sViewsWithIds.put(R.id.btnVip, 8);
    }
}
