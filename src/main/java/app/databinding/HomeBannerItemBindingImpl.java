/*
 * Binds one banner child onto a frame that holds a single image. The image gets a jump click built
 * from jump_url, tagged with a fixed event name, and an image load from image_address. setChild
 * stores the child, sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * under the lock and rebinds the image when bit 0x1 or the full-invalidate bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import fennonex.network.bean.CustomizedBean;

public class HomeBannerItemBindingImpl extends CustomizedChildBinding7 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout bannerContainer;

    public HomeBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the FrameLayout root at 0 and the image at 1, both found by binding tag since
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HomeBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        this.bannerContainer = (FrameLayout) bindings[0];
        this.bannerContainer.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction this replaces the all-ones start value of the mDirtyFlags
                // field declared at the bottom of the class.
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
        if (15 == variableId) {
            setChild((CustomizedBean.ItemBean.ChildBean) variable);
            }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setChild(@Nullable CustomizedBean.ItemBean.ChildBean Child) {
        this.child = Child;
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
        String androidExampleString = null;
        String androidExampleString1 = null;
        // Read once into a local so both view calls use the same child reference even if setChild
        // runs meanwhile.
        CustomizedBean.ItemBean.ChildBean Child = child;

        if ((dirtyFlags & 0x3L) != 0) {

                if (Child != null) {
                    // read Child.jump_url
                    androidExampleString1 = Child.getJump_url();
                    // read Child.image_address
                    androidExampleString = Child.getImage_address();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click is bound before the image load; a null child passes null for both the link
            // and the address.
            BindingAdapters.bindJumpClick(this.image, androidExampleString1, null, "onClickHomeBanner", null, null);
            BindingAdapters.loadImageUrl(this.image, androidExampleString, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): child
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
