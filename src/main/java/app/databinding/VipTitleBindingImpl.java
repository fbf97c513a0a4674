/*
 * Colors the two text views of a title row. setFirstValue (id 75, bit 0x1) and setSecondValue (id
 * 79, bit 0x2) store an int color and schedule a pass, while invalidateAll sets bit 0x4.
 * executeBindings takes a copy of the flags, clears them, and repaints only the view whose color
 * changed, or both views on a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennonex.gqjianpu.R;

public class VipTitleBindingImpl extends IconItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The icon has an id but no binding, so it lands in slot 3 of the 4-slot array; slots 0 to
        // 2 are the bound views.
        sViewsWithIds.put(R.id.ivVipIcon, 3);
    }
    public long mDirtyFlags = -1L;

    public VipTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));

    }

    public VipTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above both variable bits, and each mask below includes it, so a full
                // pass repaints both views.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The Integer from the caller is unboxed into the int setter, so a null value throws
        // NullPointerException.
        if (75 == variableId) {
            setFirstValue((java.lang.Integer) variable);
        }
        else if (79 == variableId) {
            setSecondValue((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstValue(int PrimaryColor) {
        this.mFirstValue = PrimaryColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setSecondValue(int SecondaryColor) {
        this.mSecondValue = SecondaryColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int primaryColor = this.mFirstValue;
        int secondaryColor = this.mSecondValue;

        // Example: setSecondValue alone leaves only 0x2, so mask 0x5 misses and only the subtitle
        // is recolored through mask 0x6.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleText.setTextColor(primaryColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.subtitleText.setTextColor(secondaryColor);
        }
    }

}
