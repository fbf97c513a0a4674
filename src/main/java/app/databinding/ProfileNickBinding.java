/*
 * Binds one string variable, keyword, into the edit text of a bar layout that has several other
 * views found by id. setKeyword, or setVariable with id 15, stores the value, sets dirty bit 0x1
 * and requests a rebind. invalidateAll sets 0x2, and executeBindings writes the keyword into the
 * edit text when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fennonex.ui.widget.LoadingProgress;

import com.fennonex.gqjianpu.R;

public class ProfileNickBinding extends SearchBarBinding   {
    /**
     * All bits are set at construction, which keeps the binding pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 and 1 are the root and the edit text; slots 2 to 6 are found by id, giving the 7
        // slots mapped below.
        sViewsWithIds.put(R.id.tvProfileConfirm, 2);
        sViewsWithIds.put(R.id.tvProfileCancel, 3);
        sViewsWithIds.put(R.id.layoutNick, 4);
        sViewsWithIds.put(R.id.tvNickDelete, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }

    public ProfileNickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ProfileNickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[1]
            , (FrameLayout) bindings[4]
            , (LoadingProgress) bindings[6]
            , (RelativeLayout) bindings[0]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
            this.et.setTag(null);
        this.bottomBar.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        if (15 == variableId) {
            setKeyword((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear that property 15 changed right away, while the edit text itself is only
        // updated on the next binding pass.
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
            // Snapshot and reset under the lock, so a keyword set during this pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String keyword = this.mKeyword;

        if ((dirtyFlags & 0x3L) != 0) {
                    // TextViewBindingAdapter leaves the field untouched when the text already
                    // matches, so rebinding the same keyword does not reset the cursor or re-fire
                    // text watchers.
                    TextViewBindingAdapter.setText(this.et, keyword);
        }
    }
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): null
    flag mapping end*/
}
