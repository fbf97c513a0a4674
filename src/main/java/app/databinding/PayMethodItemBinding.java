/*
 * Binds a payment method bean to a list row so that the background view is hidden on the last
 * item. setMethod stores the bean, sets bit 0x1 and requests a rebind. executeBindings then reads
 * isLastItem and sets the background view's visibility. The background view sits in slot 1 of the
 * 3-slot bindings array and the checked text in slot 2. Slot 2 is the only one listed in
 * sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class PayMethodItemBinding extends SvipMethodItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the checked text is mapped by id. Slot 1, the background, is not in this map.
        sViewsWithIds.put(R.id.pay_method, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public long mDirtyFlags = -1L;

    public PayMethodItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PayMethodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[2]
        );
        // The tags of the background and the root are cleared; the checked text keeps its tag.
        this.background.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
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
        // Only id 15 is handled, and other ids return false. A value that is not a
        // ConfirmOrderSvipMethodBean throws ClassCastException at the cast.
        if (15 == variableId) {
            setMethod((fennonex.network.bean.ConfirmOrderSvipMethodBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMethod(@Nullable fennonex.network.bean.ConfirmOrderSvipMethodBean Method) {
        this.method = Method;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setMethod during this pass schedules
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        fennonex.network.bean.ConfirmOrderSvipMethodBean method = this.method;
        // Starts as 0, the value of View.VISIBLE, so the background shows unless the method is the
        // last item.
        int backgroundVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean methodLastItem;
            if(method != null) {
                // read method.lastItem
                methodLastItem = method.isLastItem();
            } else {
                // A null method counts as not last, so its background stays visible.
                methodLastItem = false;
            }

            if((dirtyFlags & 0x3L) != 0) {
                // The branch bits 0x4 and 0x8 go only into the local copy, because mDirtyFlags was
                // already cleared.
                dirtyFlags |= methodLastItem ? 0x8L : 0x4L;
            }

            // read method.lastItem ? View.GONE : View.VISIBLE
            if (methodLastItem) {
                backgroundVISIBLEGONE = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, lastItem true gives GONE, while lastItem false or a null method gives
            // VISIBLE.
            this.background.setVisibility(backgroundVISIBLEGONE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // flag mapping
    //     flag 0 (0x1L): method
    //     flag 1 (0x2L): invalidate all
    //     flag 2 (0x4L): method.lastItem false
    //     flag 3 (0x8L): method.lastItem true
}
