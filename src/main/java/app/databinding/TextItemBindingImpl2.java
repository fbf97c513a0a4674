/*
 * Binds a single text string to a layout whose root is the TextView itself. setText stores the
 * string, sets bit 0x1 and schedules a rebind. executeBindings writes the text when that bit or
 * the invalidate bit 0x2 is set. No other view or variable takes part.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextItemBindingImpl2 extends TextItemBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because the root is the only bound view, and it is found through its
        // binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    public final TextView mTextView;

    public TextItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot holds just the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public TextItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is passed to the superclass except the component, root and a field count of 0;
        // the only view reference is kept here.
        super(bindingComponent, root, 0
            );
        this.mTextView = (TextView) bindings[0];
        this.mTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes the mask 0x3 match, so the first bind writes the text even if
                // setText was never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the text; any other id returns false. A non-String value throws
        // ClassCastException.
        if (15 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String Text) {
        this.text = Text;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy shadows the field, so later setText calls cannot change the value during
        // this bind.
        String text = this.text;
        if ((dirtyFlags & 0x3L) != 0) {
            // The stored value is passed as it is, including null.
            TextViewBindingAdapter.setText(this.mTextView, text);
        }
    }

    // dirty flag: 0x1 text, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
