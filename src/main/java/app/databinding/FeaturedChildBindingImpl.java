/*
 * Binds a featured child item onto a card: its background image address goes to coverImage and its
 * image address to avatar. setItem stores the item as mFeatured, sets bit 0x1 and requests a
 * rebind. executeBindings clears the flags under the lock and reloads both images whenever bit 0x1
 * or the full-invalidate bit 0x2 is set. The two title text views are only collected by id and
 * handed to the superclass, and nothing here writes to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import fennonex.network.bean.FindFeaturedChildDataBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FeaturedChildBindingImpl extends FeaturedChildBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title and subtitle views carry no binding tag, so they are located by id into slots
        // 3 and 4.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public FeaturedChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FeaturedChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (RoundedImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.coverImage.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test in executeBindings, so both images load on the
                // first pass.
                mDirtyFlags = 0x2L;
        }
        this.requestRebind();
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
        // Only id 15 is recognised; any other id returns false and leaves the item unchanged.
        if (15 == variableId) {
            setItem((FindFeaturedChildDataBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setItem(@Nullable FindFeaturedChildDataBean Item) {
        this.mFeatured = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

    @Override
    public void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String bgImageAddress = null;
        String imageAddress = null;
        FindFeaturedChildDataBean featured = this.mFeatured;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both addresses stay null and are still passed to loadImageUrl,
                // so the images are rebound with null rather than skipped.
                if (featured != null) {
                    // read featured.bg_image_address
                    bgImageAddress = featured.getBg_image_address();
                    // read featured.image_address
                    imageAddress = featured.getImage_address();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImageUrl(this.coverImage, bgImageAddress, null, null, null);
            BindingAdapters.loadImageUrl(this.avatar, imageAddress, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): featured
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
