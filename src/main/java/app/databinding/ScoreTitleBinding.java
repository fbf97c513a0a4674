/*
 * Binds a player state to a score title row and shows only its status text. The name, type and
 * more views are found by id and get no binding expression here. setImageInfo stores the state and
 * sets bit 0x1, invalidateAll sets 0x2, and executeBindings calls readStatusText on the state
 * whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.pdfdownload.PlayerState;

import com.fennonex.gqjianpu.R;

public class ScoreTitleBinding extends IconTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvScoreName, 2);
        sViewsWithIds.put(R.id.tvScoreType, 3);
        sViewsWithIds.put(R.id.more, 4);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView statusText;

    public long mDirtyFlags = -1L;

    public ScoreTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views; slots 2 to 4 come from sViewsWithIds, while the root and statusText are
        // found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ScoreTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the invalidate bit, so the first pass
                // runs even with no state set.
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
            // Only id 15 is accepted, cast to PlayerState; other ids return false.
            if (15 == variableId) {
                setImageInfo((PlayerState) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setImageInfo(@Nullable PlayerState ImageInfo) {
        this.mImageInfo = ImageInfo;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A setImageInfo arriving after this clear sets its bit again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String imageInfoReadStatusText = null;
        PlayerState imageInfo = mImageInfo;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null state leaves the text null, and that null is still passed to setText for
                // statusText.
                if (imageInfo != null) {
                    // read imageInfo.readStatusText()
                    imageInfoReadStatusText = imageInfo.readStatusText();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, imageInfoReadStatusText);
        }
    }

    /* flag mapping
        flag 0 (0x1L): imageInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
