/*
 * Shows a song count and a caption built from a song name in two text views. setCount sets dirty
 * bit 0x1, setSongName sets 0x2 and invalidateAll sets 0x4. executeBindings updates each text view
 * only when its own bit or the full-rebind bit is present, so changing one value leaves the other
 * view untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mobile.auth.R;

public class ScoreCountBinding extends TextIconBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image view has an id but no expression, so it takes slot 3 and is handled only by
        // the super class.
        sViewsWithIds.put(R.id.image, 3);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ScoreCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 and 2 are the text views, and 3 is the image; the
        // constructor below casts them by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ScoreCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and lies in both the 0x5 and 0x6 masks, so it
                // refreshes both text views.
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
            // Id 10 carries the count and id 51 the song name. Any other id returns false.
            if (10 == variableId) {
                setCount((Integer) variable);
            }
            else if (51 == variableId) {
                setSongName((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCount(int Count) {
        // The count is kept in mBadgeCount, which executeBindings reads as count.
        this.mBadgeCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setSongName(@Nullable String SongName) {
        // The song name is kept in mText, which executeBindings reads as songName.
        this.mText = SongName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so both values change only through their setters.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = mBadgeCount;
        String songName = mText;
        String valueOfCount = null;
        String valueOfSongName = null;

        // Mask 0x5 means the count changed or a full rebind was requested; a count of 12 gives
        // "12首".
        if ((dirtyFlags & 0x5L) != 0) {
                // read count + "首"
                valueOfCount = count + "首";
        }
        // Mask 0x6 means the name changed or a full rebind was requested; the name is followed by
        // the suffix "喜欢的曲谱".
        if ((dirtyFlags & 0x6L) != 0) {
                // read songName + "喜欢的曲谱"
                valueOfSongName = songName + "喜欢的曲谱";
        }
        // Each view is written under the same mask that built its string, so a view is never set
        // from a string this pass skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, valueOfCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, valueOfSongName);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
