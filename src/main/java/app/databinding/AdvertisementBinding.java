/*
 * Binds an advertisement dialog layout to its views without writing any data into them. The static
 * table maps two view ids to slots 1 and 2 of the array that mapBindings fills from the root view,
 * and slot 0 holds the root FrameLayout. The constructor passes those views to the parent binding,
 * then calls invalidateAll to set the dirty flag and request a rebind. executeBindings only clears
 * that flag, so hasPendingBindings reports true until the first binding pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.AdvertisementBean;

import com.fennonex.gqjianpu.R;

@SuppressWarnings("unchecked")
public class AdvertisementBinding extends DialogAdvertisingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Starts at -1 so that every bit reads dirty until the constructor's invalidateAll narrows it
     * to 2.
     */
    public long mDirtyFlags = -1L;

    public AdvertisementBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    public AdvertisementBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]
        );
        this.adContainer = (FrameLayout) bindings[0];
        // Clears the tag the view carried from the layout before setRootTag marks the root for
        // this binding.
        this.adContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setAdvertisement(@Nullable AdvertisementBean advertisement) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding uses, and writing it under the lock keeps
            // hasPendingBindings and executeBindings consistent across threads.
            mDirtyFlags = 2L;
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
        boolean variableSet;
        // Variable id 15 is the only one accepted and goes to setAdvertisement, whose body stores
        // nothing; any other id returns false to report that it was not handled.
        if (15 == variableId) {
            setAdvertisement((AdvertisementBean) value);
            variableSet = true;
        } else {
            variableSet = false;
        }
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
        sViewsWithIds.put(R.id.ivAdvertising, 1);
        sViewsWithIds.put(R.id.tvClose, 2);
    }
}
