/*
 * Binds a header row: a HeaderItem's title and color go into a text view and into a divider's
 * background. Setters and invalidateAll only record bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then writes the views. Bit 0x1
 * marks a new item and bit 0x2 a full refresh, so mask 0x3 fires on either one.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.home.classic.HomeClassicViewModel.HeaderItem;

import com.fennonex.gqjianpu.R;

public class ColorLabelBinding extends ItemStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.more, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts at -1 with all bits set, and is replaced by 0x2 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public ColorLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root layout, and slots 1 to 3 are the child views handed to
        // the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ColorLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        // The layout tags that mapBindings used to find these views are cleared once the
        // references are held.
        this.divider.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryText.setTag(null);

        setRootTag(root);
        // Forces a first bind, so the views show the state for a null item before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false, so the caller knows nothing
        // was set.
        if (15 == variableId) {
            setItemInfo((HeaderItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemInfo(@Nullable HeaderItem ItemInfo) {
        this.itemInfo = ItemInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Reading and resetting in one locked step means a setter that runs during binding
            // sets its bit for the next pass, so the bit is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = null;
        int color = 0;
        ColorDrawable dividerBackground = null;
        HeaderItem itemInfo = this.itemInfo;

        if ((dirtyFlags & 0x3L) != 0) {

            if (itemInfo != null) {
                // read itemInfo.title
                title = itemInfo.getTitle();
                // read itemInfo.color
                color = itemInfo.getColor();
            }

            // With a null item the color stays 0, which gives a fully transparent drawable, so the
            // divider's background is cleared rather than kept from a previous item.
            dividerBackground = Converters.convertColorToDrawable(color);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.divider, dividerBackground);
            TextViewBindingAdapter.setText(this.secondaryText, title);
        }
    }
}
