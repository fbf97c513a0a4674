/*
 * Binds a child item to a single image view: the image is loaded from the child's image address
 * and a click on the same view is bound to the child's jump URL. setChildItem sets dirty bit 0x1
 * and invalidateAll sets 0x2, and executeBindings treats either bit the same way under mask 0x3.
 * The root layout is kept but has nothing bound to it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class HomeAdBindingImpl extends CustomizedChildBinding6 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public HomeAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the icon at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public HomeAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and setChildItem uses bit 0x1.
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
        // Id 15 is the only one handled; any other id returns false.
        if (15 == variableId) {
            setChildItem((fennonex.network.bean.CustomizedBean.ItemBean.ChildBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The child is stored in the inherited child field before its bit is set and a rebind is
     * requested.
     */
    public void setChildItem(@Nullable fennonex.network.bean.CustomizedBean.ItemBean.ChildBean ChildItem) {
        this.child = ChildItem;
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
            mDirtyFlags = 0;
        }
        fennonex.network.bean.CustomizedBean.ItemBean.ChildBean childItem = this.child;
        java.lang.String childItemJumpUrl = null;
        java.lang.String childItemImageAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null child leaves the URL and the address null, and both nulls still go to the
                // adapters below.
                if (childItem != null) {
                    // read childItem.getJump_url()
                    childItemJumpUrl = childItem.getJump_url();
                    // read childItem.getImage_address()
                    childItemImageAddress = childItem.getImage_address();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The click is bound before the image is loaded, and the fixed string "onClickHomeAd"
            // goes in the third argument.
            BindingAdapters.bindJumpClick(this.icon, childItemJumpUrl, null, "onClickHomeAd", null, null);
            BindingAdapters.loadImageUrl(this.icon, childItemImageAddress, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
