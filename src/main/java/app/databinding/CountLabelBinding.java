/*
 * Shows a count and a title in a bar item. setCount and setTitle, or setVariable with ids 10 and
 * 50, store the value, mark a dirty bit and request a rebind; executeBindings later writes only
 * the texts whose bits are set. Bit 0x1 tracks the count, 0x2 the title and 0x4 a full
 * invalidation that refreshes both. Every read and write of the dirty flags happens under the
 * object's lock, so setters on any thread add bits that the next executeBindings picks up.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CountLabelBinding extends BarItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView countText;

    public CountLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 is the root layout, 1 the inherited textView and 2 countText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CountLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in; 0x4 is in both masks of executeBindings, so
                // every text is rewritten on the next pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            // The cast is to Integer but setCount takes an int, so a null value for id 10 throws
            // NullPointerException on unboxing, and a value of another type throws
            // ClassCastException.
            setCount((java.lang.Integer) variable);
        }
        else if (50 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Label) {
        this.title = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step, so a setter called while the texts
            // are being written sets fresh bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        int Count = count;
        java.lang.String stringValueOfCount = null;
        java.lang.String Label = title;

        // Mask 0x5 means a count change or a full invalidation. For example, setTitle alone leaves
        // only 0x2: 0x2 & 0x5 is 0, so countText is left as it was, while 0x2 & 0x6 is nonzero, so
        // textView is rewritten. A count of 7 is shown as "7".
        if ((dirtyFlags & 0x5L) != 0) {
            // read String.valueOf(Count)
            stringValueOfCount = java.lang.String.valueOf(Count);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.countText, stringValueOfCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textView, Label);
        }
    }
}
