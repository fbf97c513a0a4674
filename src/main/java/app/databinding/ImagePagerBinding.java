/*
 * Binds one page of an image viewer, turning an integer page number into the image view's
 * transition name and the root layout's tag. setPageNumber sets bit 0x1 and invalidateAll sets bit
 * 0x4. executeBindings applies both values under mask 0x5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ImagePagerBinding extends ImageViewerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // pager_indicator goes by id into slot 2 of the 3-slot bindings array.
        sViewsWithIds.put(R.id.pager_indicator, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ImagePagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the page number, sets bit 0x1 under the lock, notifies BR id 58 to match setVariable,
     * and schedules a rebind.
     */
    @Override
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pageNumber = this.pageNumber;
        java.lang.String imageViewSampleSamplePageNumber = null;
        // For example, page 3 gives "transition_score_3", so each page gets its own transition
        // name.
        if ((dirtyFlags & 0x5L) != 0) {
            imageViewSampleSamplePageNumber = "transition_score_" + pageNumber;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setTransitionName exists only from API 21, so older devices skip it; the root tag is
            // set on every version.
            if (getBuildSdkInt() >= 21) {
                this.imageView.setTransitionName(imageViewSampleSamplePageNumber);
            }
            this.rootLayout.setTag(Integer.valueOf(pageNumber));
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 58 is cast to Integer and unboxed into the int setter; id 34 goes to setImagePath.
        if (58 == variableId) {
            setPageNumber((Integer) variable);
        } else {
            if (34 != variableId) {
                return false;
            }
            setImagePath((java.lang.String) variable);
        }
        return true;
    }

    /**
     * No observed local fields; clears the binding tags on the image view and root, tags the root
     * with this binding and queues the first full bind.
     */
    public ImagePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SubsamplingScaleImageView) bindings[1], (TextView) bindings[2]);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // this variable is not bound to any view of the layout
    public void setImagePath(@Nullable java.lang.String imagePath) {}

    /**
     * Nothing is observed, so there are no field changes to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
