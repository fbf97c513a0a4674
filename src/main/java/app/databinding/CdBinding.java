/*
 * Shows a count in a title text view inside a linear layout, formatted through the cd_play_num
 * string resource. setCount and setVariable record changes as bits in mDirtyFlags and ask for a
 * rebind. executeBindings then reads and clears those bits under the instance lock. It writes the
 * text only when the count bit 0x1 or the full-rebind bit 0x4 is set. The share view is found by
 * its id and gets no bound value.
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

import fennonex.network.bean.DetailCDBean;

import com.fennonex.gqjianpu.R;

public class CdBinding extends DetailCDBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Puts the share_cd view in slot 2 of the bindings array; slot 0 is the root and slot 1
        // the title, both found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_cd, 2);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public CdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array that mapBindings fills, one slot per view of this
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags on the views that receive bound values after lookup; the share view,
        // found by id, is left as it is.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDetail(@Nullable DetailCDBean.DetailCD detail) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads mDetail.
        this.mDetail = detail;
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        // The lock pairs with the read-and-clear in executeBindings, so a count set during a
        // binding pass keeps its bit for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            // A null value throws on unboxing, because setCount takes a primitive int.
            setCount((Integer) variable);
        } else if (15 == variableId) {
            setDetail((DetailCDBean.DetailCD) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int count = 0;
        String playNumText = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        count = mCount;

        // Mask 0x5 covers the count bit and the full-rebind bit. Example: setCount(12) sets 0x1,
        // so the text becomes cd_play_num formatted with 12. After invalidateAll the flags are
        // 0x4, which also passes, so the first pass writes the current mCount.
        if ((dirtyFlags & 0x5L) != 0) {
            playNumText = titleText.getResources().getString(R.string.cd_play_num, count);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, playNumText);
        }
    }
}
