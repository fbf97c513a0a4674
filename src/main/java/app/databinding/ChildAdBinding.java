/*
 * Binds one child item to an ad icon. setChild stores the item, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes a snapshot of those bits and, if
 * either is set, reads the item's jump URL and image address and hands them to the shared click
 * and image adapters. The constructor ends with invalidateAll, so the first pass runs even before
 * a child is set and passes null values to both adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ChildAdBinding extends CustomizedIconBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass.
     */
    public long mDirtyFlags = -1L;

    public ChildAdBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views, the root and the icon, from the inflated root; no included layouts and no
        // views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ChildAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because a full invalidation covers any pending
                // child bit.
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
            // Any id other than 15 returns false and leaves the binding unchanged.
            if (15 == variableId) {
                setChild((fennonex.network.bean.CustomizedBean.ItemBean.ChildBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setChild(@Nullable fennonex.network.bean.CustomizedBean.ItemBean.ChildBean Child) {
        this.mChild = Child;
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
        // Copying and clearing the mask under the lock means a setChild that arrives during this
        // pass sets its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fennonex.network.bean.CustomizedBean.ItemBean.ChildBean child = mChild;
        java.lang.String pojoJumpUrl = null;
        java.lang.String pojoImageAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null child both strings stay null and are still passed to the adapters.
                if (child != null) {
                    // read pojo.jump_url
                    pojoJumpUrl = child.getJump_url();
                    // read pojo.image_address
                    pojoImageAddress = child.getImage_address();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.BindingAdapters.bindJumpClick(this.icon, pojoJumpUrl, null, "onClickHomeAd", null, null);            app.binding.BindingAdapters.loadImageUrl(this.icon, pojoImageAddress, null, null, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): child
        flag 1 (0x2L): null
    flag mapping end*/
}
