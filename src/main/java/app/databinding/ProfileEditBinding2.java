/*
 * Binds two strings to an edit layout: the keyword fills the input edit text and the hint fills
 * the searchButton text view. Each setter stores its string, sets its own dirty bit (0x1 for hint,
 * 0x2 for keyword) and requests a rebind. executeBindings then updates only the views whose bit,
 * or the invalidate-all bit 0x4, is set. The RelativeLayout root occupies slot 0 of the 7-slot
 * bindings array. It is passed to the parent as searchContainer instead of being kept in a
 * separate root field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class ProfileEditBinding2 extends ProfileEditBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 (the input edit and searchButton) are not in this map. Only these four ids
        // are looked up by id.
        sViewsWithIds.put(R.id.tvProfileConfirm, 3);
        sViewsWithIds.put(R.id.tvProfileCancel, 4);
        sViewsWithIds.put(R.id.layoutNick, 5);
        sViewsWithIds.put(R.id.loading, 6);
    }

    public long mDirtyFlags = -1L;

    public ProfileEditBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ProfileEditBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
                , (fennonex.ui.widget.LoadingProgress) bindings[6]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // The tags of the two bound views and the root are cleared after the parent stores them.
        this.inputEdit.setTag(null);
        this.searchContainer.setTag(null);
        this.searchButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both masks used in executeBindings, so every bound view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 60 goes to setHint and id 15 to setKeyword; any other id returns false. A value that
        // is not a String throws ClassCastException at the cast.
        if (60 == variableId) {
            setHint((String) variable);
        }
        else if (15 == variableId) {
            setKeyword((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHint(@Nullable String Location) {
        // Sets bit 0x1, so the next pass rewrites only the searchButton text.
        this.hint = Location;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setKeyword(@Nullable String NickName) {
        this.keyword = NickName;
        synchronized (this) {
            // Sets bit 0x2, so the next pass rewrites only the input edit text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a setter that runs mid-pass from losing
            // its update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String location = this.hint;
        java.lang.String nickName = this.keyword;
        // 0x6 matches the keyword bit or a full refresh. For example, after only setHint the flags
        // are 0x1. Then 0x1 & 0x6 is 0, so the input edit is left as it is, while 0x1 & 0x5 is 1,
        // so searchButton is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, nickName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchButton, location);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // flag mapping
    //     flag 0 (0x1L): location
    //     flag 1 (0x2L): nickName
    //     flag 2 (0x4L): invalidate all
}
