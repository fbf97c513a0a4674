/*
 * Shows a remaining play count in a text view of a dialog that also has a close image.
 * setPlayCount stores the Integer, sets bit 0x1 and requests a rebind. executeBindings builds the
 * count text from a fixed prefix, the number and a fixed suffix, then writes it to countText.
 * countText sits in slot 1 of the 3-slot bindings array. The close image is slot 2, the only one
 * listed in sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class RemainCountBinding extends DialogUseSheetPlayCountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivClose, 2);
    }

    @NonNull
    public final android.widget.FrameLayout mRoot;

    public long mDirtyFlags = -1L;

    public RemainCountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RemainCountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        // Only countText is written by executeBindings, and its tag and the root's tag are
        // cleared.
        this.countText.setTag(null);
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the mask 0x3 in executeBindings. The count text is therefore
            // rebuilt even if setPlayCount was never called.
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
        // Id 10 is the only variable, and other ids return false. A value that is not an Integer
        // throws ClassCastException at the cast.
        if (10 == variableId) {
            setPlayCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayCount(@Nullable java.lang.Integer PlayCount) {
        this.mPlayCount = PlayCount;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so a setPlayCount during this pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        java.lang.Integer playCount = this.mPlayCount;
        java.lang.String countTextAndroidStringStringBuilder0PlayCount = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, playCount 5 gives the prefix, then 5, then the suffix. A null playCount
            // prints as the text null, because Java string concatenation converts null that way.
            java.lang.String countTextAndroidStringStringBuilder0 = "剩余" + playCount;

            // read (剩余) + (playCount) + (次)
            countTextAndroidStringStringBuilder0PlayCount = countTextAndroidStringStringBuilder0 + "次";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextAndroidStringStringBuilder0PlayCount);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
    // flag mapping
    //     flag 0 (0x1L): playCount
    //     flag 1 (0x2L): invalidate all
}
