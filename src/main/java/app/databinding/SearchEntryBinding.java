/*
 * Turns one CustomizedBean child item into a clickable label. setChild marks bit 0x1 and
 * invalidateAll marks bit 0x2; executeBindings snapshots and clears them under the lock. On either
 * bit it reads the display text and jump url, writes the text to typeText and hands the root a
 * click target. When the item has no url, the target falls back to the search deep link.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.CustomizedBean;

public class SearchEntryBinding extends AbstractSearchEntryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final AppCompatTextView typeText;

    /**
     * Starts at -1 so the binding is pending until the constructor's invalidateAll narrows it to
     * 0x2.
     */
    public long dirtyFlags = -1;

    public SearchEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, SearchEntryBinding.INCLUDES, SearchEntryBinding.VIEWS_WITH_IDS));
    }

    public SearchEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes no views; both the FrameLayout root and typeText are kept here,
        // from slots 0 and 1.
        super(bindingComponent, root, 0
        );
        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.typeText = ((AppCompatTextView) bindings[1]);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setChild(@Nullable CustomizedBean.ItemBean.ChildBean child) {
        this.child = child;
        synchronized (this) {
            // Raises bit 0x1; id 15 is the id that setVariable routes here.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId
            , Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the setter's lock, so a child set mid-pass triggers another
            // pass.
            flags = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        CustomizedBean.ItemBean.ChildBean bchild = child;
        boolean hasJumpUrl = false;
        long childDirty = flags & 0x3L;
        String jumpUrl;
        String typeDisplay;
        if (childDirty != 0L) {
            if (bchild != null) {
                typeDisplay = bchild.getType_display();
                jumpUrl = bchild.getJump_url();
            } else {
                jumpUrl = null;
                typeDisplay = null;
            }
            // TextUtils.isEmpty treats null and the empty string alike, so both lead to the
            // fallback target.
            hasJumpUrl = !TextUtils.isEmpty(jumpUrl);
            if (childDirty != 0L) {
                flags |= hasJumpUrl ? 0x8L : 0x4L;
            }
        } else {
            jumpUrl = null;
            typeDisplay = null;
        }
        long bindDirty = flags & 0x3L;
        // items without a jump url open the search page
        String targetUrl = bindDirty != 0L ? !hasJumpUrl ? "ccpiano://search/" : jumpUrl : null;
        // Example: a null or empty jump_url gives the search deep link as the target; any other
        // value is used as it is. The event name and JSON string passed alongside are the same for
        // every item.
        if (bindDirty != 0L) {
            BindingAdapters.bindJumpClick(this.rootLayout, targetUrl, null, "onClickHomeSearch", "{\"where\":\"\u914d\u7f6e\u9879\"}", null);
            TextViewBindingAdapter.setText(this.typeText, typeDisplay);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 15 is accepted; other ids return false and change nothing.
        if (15 == variableId) {
            setChild((CustomizedBean.ItemBean.ChildBean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
