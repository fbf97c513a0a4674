/*
 * Binds an ad banner layout that has no bound variables. The static map gives the banner image and
 * the ad container their array slots, and the view constructor resolves them into a three-slot
 * array. The array constructor passes those views to SimpleImageBinding and keeps slot 0, the
 * root, as adContainer. The only state is one dirty mask, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennonex.gqjianpu.R;

public class AdBannerBinding extends SimpleImageBinding {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap;
    @NonNull
    public final RelativeLayout adContainer;
    /**
     * Starts at -1 so that the binding reports pending work before the first invalidateAll. After
     * that, only the value 1 is ever set.
     */
    public long dirtyFlags = -1;

    static {
        // These indices are the array slots that mapBindings fills. Slot 0 is the root, which the
        // array constructor reads.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.bottom_ad_iv, 1);
        viewIdMap.put(R.id.ad_container, 2);
    }

    public AdBannerBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the array size: the root plus the two mapped ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables feed any view, so executing only clears the mask.
            this.dirtyFlags = 0;
        }
    }

    public AdBannerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (RelativeLayout) bindings[2], (ImageView) bindings[1]);
        this.adContainer = (RelativeLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag attaches this binding to the view.
        this.adContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts every variable id and reports success without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
