/*
 * Binds one ad entry to a rounded image inside a constraint layout. setChild stores the child,
 * sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings then reads the child's jump
 * link, image address, width and height, and sets the image's aspect ratio, click target and
 * picture. The setters, invalidateAll and executeBindings share mDirtyFlags, and every access to
 * it holds the object's lock.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class AdItemBinding extends CustomizedChildBinding8  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the views into a two-slot array: the root layout at slot 0 and the
        // image at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AdItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll leaves only bit 0x2 set, the full-rebind bit, so the first binding pass
        // fills the image even if no child has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // Only variable id 15 is handled; any other id leaves the binding untouched and
            // returns false.
            if (15 == variableId) {
                setChild((fennonex.network.bean.CustomizedBean.ItemBean.ChildBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setChild(@Nullable fennonex.network.bean.CustomizedBean.ItemBean.ChildBean Child) {
        this.mChild = Child;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass marks a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailUrl = null;
        fennonex.network.bean.CustomizedBean.ItemBean.ChildBean child = this.mChild;
        java.lang.String height = null;
        boolean heightEmpty = false;
        java.lang.String widthHeight = null;
        java.lang.String childImage_address = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null child all three strings stay null, so the height counts as empty and
                // the ratio below resolves to the empty string.
                if (child != null) {
                    // read child.jump_url
                    detailUrl = child.getJump_url();
                    // read child.image_address
                    childImage_address = child.getImage_address();
                    // read child.height
                    height = child.getHeight();
                }


                // read TextUtils.isEmpty(child.height)
                heightEmpty = TextUtils.isEmpty(height);
            // Bit 0x8 or 0x4 records which side of the ratio choice was taken; only the 0x4 side
            // builds the width:height string.
            if((dirtyFlags & 0x3L) != 0) {
                if(heightEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read (child.width + ":") + (child.height)
                widthHeight = ((child != null ? child.getWidth() : null) + ":") + (height);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(child.height) ? "" : (child.width + ":") + (child.height)
                widthHeight = (heightEmpty) ? ("") : (widthHeight);
        }
        else {
                widthHeight = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The ratio, jump link and image address are pushed together whenever the child
            // changed or a full rebind is pending; a fixed label string "onClickHomeAd" goes to
            // the click binding.
            BindingAdapters.applyDimensionRatio(this.image, widthHeight);
            BindingAdapters.bindJumpClick(this.image, detailUrl, null, "onClickHomeAd", null, null);
            BindingAdapters.loadImageUrl(this.image, childImage_address, null, null, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): child
        flag 1 (0x2L): null
    flag mapping end*/
}
