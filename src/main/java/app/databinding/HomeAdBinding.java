/*
 * Binds a home advertisement, a single image view under a root layout. Setting the child item
 * raises a dirty bit. executeBindings reads the child's jump URL and image address and passes both
 * for the image view. The URL goes to bindJumpClick, together with the name onClickHomeAd, and the
 * address goes to loadImageUrl.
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

public class HomeAdBinding extends HomeAdBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mRoot;

    public HomeAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, both slots, root 0 and image 1, are found through layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HomeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind, and bit 0x1 marks a changed child.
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
            // Only id 15 is taken. Any other id returns false.
            if (15 == variableId) {
                setChild((CustomizedBean.ItemBean.ChildBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setChild(@Nullable CustomizedBean.ItemBean.ChildBean Child) {
        // The child goes into the inherited childBean field, which executeBindings reads outside
        // the lock.
        this.childBean = Child;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The lock lets a setChild call that runs during this pass leave its bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String ChildJump_url2 = null;
        java.lang.String ChildImage_address3 = null;
        CustomizedBean.ItemBean.ChildBean Child4 = childBean;

        // With no child, both values stay null and are still passed on, so clearing the child
        // still reaches both adapters.
        if ((dirtyFlags & 0x3L) != 0 && Child4 != null) {
                ChildJump_url2 = Child4.getJump_url();
                ChildImage_address3 = Child4.getImage_address();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both adapters get their values in the same pass, so the click target and the picture
            // come from the same child.
            BindingAdapters.bindJumpClick(this.image, ChildJump_url2, null, "onClickHomeAd", null, null);
            BindingAdapters.loadImageUrl(this.image, ChildImage_address3, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
