/*
 * Binds a single string to a text view inside a frame layout. setText, or setVariable with id 17,
 * stores the string in the superclass field mText, sets bit 0x1, reports property 17 as changed
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the flags and, when either bit is set, pushes the stored string to mTitleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextFrameBinding2 extends TextItemBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mRoot;
    @NonNull
    public final AppCompatTextView mTitleView;

    public TextFrameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the frame root at 0 and the text view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TextFrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitleView = (AppCompatTextView) bindings[1];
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
        // Id 17 is the text here, while the item bindings in this package use 15 for their bean.
        // Other ids return false, and a value that is not a String fails the cast.
        if (17 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Clearing under the lock before reading mText means a setText made during this pass
            // leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        String text = this.mText;

        // Mask 0x3 covers both the text bit and the invalidateAll bit, so a full refresh writes
        // the current text again.
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.mTitleView, text);
        }
    }
}
