/*
 * Binds one home-ad child item onto an image: the item's image address is loaded into the photo,
 * and its jump URL becomes the photo's click target. setChild stores the item, marks bit 0x1 and
 * requests a rebind, while invalidateAll marks 0x2. When either bit is set, executeBindings reads
 * both fields and hands them to the shared adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import fennonex.network.bean.CustomizedBean;

public class HomeAdBinding4 extends BaseChildBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is reached through a binding tag, so no id table is needed.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits set until the constructor's invalidateAll narrows this to the full-rebind bit.
     */
    public long dirtyFlags = -1L;

    @NonNull public final ConstraintLayout root;

    public HomeAdBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 the photo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public HomeAdBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        // Clears the tag mapBindings used to find the photo.
        this.ivPhoto.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 15 is accepted; any other id returns false.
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
        this.mChild = Child;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers are told at once; the image itself updates on the scheduled pass.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Takes and clears the bits under the lock so a concurrent setChild triggers a new
            // pass.
            this.dirtyFlags = 0;
        }
        CustomizedBean.ItemBean.ChildBean Child = this.mChild;
        String ChildImageAddress = null;
        String ChildJumpUrl = null;

        // A null child leaves both strings null. They are still passed on, so the adapters receive
        // nulls rather than being skipped.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (Child != null) {
                // read Child.jump_url
                ChildJumpUrl = Child.getJump_url();
                // read Child.image_address
                ChildImageAddress = Child.getImage_address();
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // Both adapters target the same view; "onClickHomeAd" goes in as the third argument.
            BindingAdapters.bindJumpClick(this.ivPhoto, ChildJumpUrl, null, "onClickHomeAd", null, null);
            BindingAdapters.loadImageUrl(this.ivPhoto, ChildImageAddress, null, null, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero observable fields, so no field changes arrive.
        return false;
    }


}
