/*
 * Binds a child entry from a customized home feed onto an image inside a constraint root. setChild
 * stores the child, sets bit 0x1 and requests a rebind. executeBindings reads the child's jump URL
 * and image address and applies both to the same image view, using it as the click target and the
 * image holder. A null child gives null values for both, which are still passed to the adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CustomizedBean;

public class HomeAdBinding3 extends CustomizedChildBinding5  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both bound views carry layout binding tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeAdBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the icon image at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HomeAdBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the layout binding tags on both views after lookup.
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in the 0x3 mask, so invalidating reapplies both the click target
                // and the image.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the child id; a value of another type throws a ClassCastException on the
        // cast.
        if (15 == variableId) {
            setChild((fennonex.network.bean.CustomizedBean.ItemBean.ChildBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 lies in the same 0x3 mask, so any new child rebinds the icon fully.
     */
    public void setChild(@Nullable CustomizedBean.ItemBean.ChildBean Child) {
        this.child = Child;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a concurrent setChild is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String childJump_url = null;
        java.lang.String childImage_address = null;
        fennonex.network.bean.CustomizedBean.ItemBean.ChildBean child = this.child;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null child leaves both the URL and the image address null.
                if (child != null) {
                    // read child.jump_url
                    childJump_url = child.getJump_url();
                    // read child.image_address
                    childImage_address = child.getImage_address();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The fixed string "onClickHomeAd" is passed as the fourth argument of the click
            // adapter, next to the child's jump URL.
            app.binding.BindingAdapters.bindJumpClick(this.iconImage, childJump_url, null, "onClickHomeAd", null, null);
            app.binding.BindingAdapters.loadImageUrl(this.iconImage, childImage_address, null, null, null);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): child
        flag 1 (0x2L): null
    flag mapping end*/
}
