/*
 * Binds one child item. setChild stores the child and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings checks both bits through mask 0x3, loads the image address into the rounded
 * image and attaches the jump url click to the root. setVariable accepts no id, so the child can
 * only be given through setChild.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.BindingAdapters;
import fennonex.network.bean.CustomizedBean;

/**
 * Binds one customized icon: the child's image address into the image and its jump url onto the
 * root.
 */
public class ChildItemBindingImpl extends ChildItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final View mboundView0;

    public long mDirtyFlags = -1;

    public ChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two slots: the root at 0 and the image at 1. No id table is used, since sViewsWithIds is
        // null.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ChildItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            );
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        // The tags that mapBindings read are cleared once both views are in the array.
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is refused, so setting a variable by id has no effect on this binding.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setChild(@Nullable CustomizedBean.ItemBean.ChildBean Child) {
        this.child = Child;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock before binding, so a setChild that arrives
            // meanwhile schedules another pass.
            mDirtyFlags = 0;
        }
        CustomizedBean.ItemBean.ChildBean child = this.child;
        String childImageAddress = null;
        String childJumpUrl = null;
        // This runs for a new child or a full invalidation. A null child sends a null address and
        // a null url to both adapters.
        if ((dirtyFlags & 0x3L) != 0) {
            if (child != null) {
                childImageAddress = child.getImage_address();
                childJumpUrl = child.getJump_url();
            }
            BindingAdapters.loadImageUrl(this.image, childImageAddress, null, null, null);
            // The click is bound to the whole root view, not only the image.
            BindingAdapters.bindJumpClick(this.mboundView0, childJumpUrl, null, null, null, null);
        }
    }
}
