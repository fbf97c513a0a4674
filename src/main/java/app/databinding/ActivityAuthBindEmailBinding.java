/*
 * Binds a layout of seven views to the ToolbarSearchBinding base and turns one variable, expanded,
 * into the text of cancelText. The constructor maps the views by index into an array, passes them
 * to the base, then marks everything dirty so the first executeBindings pass writes the text.
 * setExpanded and setVariable set a dirty bit and request a rebind. executeBindings later reads
 * and clears the bits under the object's lock and applies the text outside the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class ActivityAuthBindEmailBinding extends ToolbarSearchBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only the ids listed in sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 hold the root and
        // cancelText, which are found by their tags, so the id slots start at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.account, 4);
        sViewsWithIds.put(R.id.clear_account, 5);
        sViewsWithIds.put(R.id.ok_account, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Seven is the array size, covering slots 0 through 6.
     */
    public ActivityAuthBindEmailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityAuthBindEmailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these two views.
        this.rootLayout.setTag(null);
        this.cancelText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with the full-rebind bit and schedules
        // the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that the setters and executeBindings use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 1 alone already triggers every expression
                // in executeBindings.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    // dirty flag: bit 0 marks a change of expanded, bit 1 a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            // Bit 0 falls inside the 0x3 mask in executeBindings, so this bit alone makes the next
            // pass rewrite the text.
            mDirtyFlags |= 0x1L;
        }
        // 6 is the id that setVariable accepts for expanded.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Any other id returns false. A non-Boolean value throws ClassCastException at the cast,
        // and null throws when it is unboxed for setExpanded.
        if (6 == variableId) {
            setExpanded((Boolean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags together under the lock, so a setter that runs while
        // views are being updated marks them again for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvMineAssetsCloudSpaceUseded = null;
        boolean expanded = this.mExpanded;
        // Mask 0x3 covers both the expanded bit and the full-rebind bit. Example: after the
        // constructor the flags are 2, and 2 & 3 = 2, so the text is computed and set.
        long expandedDirty = dirtyFlags & 0x3L;

        if (expandedDirty != 0) {
            if (expandedDirty != 0) {
                dirtyFlags |= expanded ? 0x8L : 0x4L;
            }
            // true selects the first of the two fixed strings, false the second.
            tvMineAssetsCloudSpaceUseded = expanded ? "\u66f4\u6362\u90ae\u7bb1" : "\u7ed1\u5b9a\u90ae\u7bb1";
        }
        // When neither bit is set, cancelText is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, tvMineAssetsCloudSpaceUseded);
        }
    }
}
