/*
 * Binds a home ad cell to a ChildBean: the image view loads the bean's image address and gets the
 * bean's jump URL as its click target. setItem stores the bean, sets bit 0x1 and requests a
 * rebind. executeBindings takes a snapshot of mDirtyFlags and clears it, then reads both fields
 * and applies them when the item bit or the invalidate bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import fennonex.network.bean.CustomizedBean;

public class HomeAdBinding2 extends HomeAdBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public HomeAdBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: 0 is the root layout and 1 is the ad image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    public HomeAdBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set, and it passes the 0x3 mask in executeBindings.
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
        // Id 15 is the only variable, and a value that is not a ChildBean throws
        // ClassCastException.
        if (15 == variableId) {
            setItem((CustomizedBean.ItemBean.ChildBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable fennonex.network.bean.CustomizedBean.ItemBean.ChildBean Item) {
        this.childBean = Item;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fennonex.network.bean.CustomizedBean.ItemBean.ChildBean item = childBean;
        java.lang.String mItemImage_address = null;
        java.lang.String mItemJump_url = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both strings null, and both adapters then receive null.
                if (item != null) {
                    // read item.jump_url
                    mItemJump_url = item.getJump_url();
                    // read item.image_address
                    mItemImage_address = item.getImage_address();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Besides the jump URL, the click binding receives the name onClickHomeAd as an extra
            // argument.
            BindingAdapters.bindJumpClick(this.image, mItemJump_url, null, "onClickHomeAd", null, null);
            BindingAdapters.loadImageUrl(this.image, mItemImage_address, null, null, null);
        }
    }
    // dirty flag: 0x1 item, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
