/*
 * Binds a device connection item to a row with two text views and a click link. setItem, or
 * setVariable with id 15, stores the item, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings reads the mode, the address and the connected state. It turns the
 * connected state into a temporary bit, 0x8 when connected and 0x4 otherwise, builds only the link
 * that this bit selects, and hands the mode, the address and the link to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.media.model.DeviceConnection;
import app.binding.BindingAdapters;

public class HistoryScoreBinding extends ItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mRoot;
    @NonNull
    public final TextView mTitleView;

    public HistoryScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, mTitleView at 1, and at 2 the view the superclass takes as
        // titleText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HistoryScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitleView = (TextView) bindings[1];
        this.mTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setItem((DeviceConnection) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DeviceConnection Item) {
        // The item field lives in the superclass; this override sets it together with the dirty
        // bit.
        this.mItem = Item;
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
        boolean itemConnected = false;
        String stringUrlDetailSingleOldScoreItemDeviceName = null;
        String itemAddress = null;
        DeviceConnection item = this.mItem;
        String itemMode = null;
        String stringUrlDetailClassicItemDeviceName = null;
        String jumpUrl = null;

        // Either bit 0x1 or bit 0x2 makes the item be read again. A null item leaves connected
        // false, so it takes the not-connected branch.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemAddress = item.readAddress();
                itemMode = item.readMode();
                itemConnected = item.readConnected();
            }
        // Bits 0x4 and 0x8 are set only in the local copy, never in mDirtyFlags, and decide which
        // link string gets built below.
        if((dirtyFlags & 0x3L) != 0) {
            if(itemConnected) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        }

        // Mask 0xc matches either branch bit, and the device name is read only here. For a
        // connected item named Piano, the classic link ends in Piano. With a null item, Java
        // string concatenation appends the text null to the single link.
        if ((dirtyFlags & 0xcL) != 0) {
            String itemDeviceName = null;
            if (item != null) {
                itemDeviceName = item.readDeviceName();
            }
            if ((dirtyFlags & 0x8L) != 0) {
                stringUrlDetailClassicItemDeviceName = "ccpiano://detail/classic/" + itemDeviceName;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                stringUrlDetailSingleOldScoreItemDeviceName = "ccpiano://detail/single/0?old_id=" + itemDeviceName;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // connected items open the classic detail page, the others the single one by old id
                jumpUrl = (itemConnected) ? stringUrlDetailClassicItemDeviceName : stringUrlDetailSingleOldScoreItemDeviceName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The mode goes to the superclass's titleText view and the address goes to
                // mTitleView.
                TextViewBindingAdapter.setText(this.titleText, itemMode);

                // Passes the chosen link for the root row to bindJumpClick with a fixed label
                // string and null for the other arguments.
                BindingAdapters.bindJumpClick(this.mRoot, jumpUrl, null, "onClickHistoryScore", null, null);

                TextViewBindingAdapter.setText(this.mTitleView, itemAddress);
        }
    }
}
