/*
 * Drives part of a video share screen from one integer position. Position 0 shows a progress bar,
 * position 1 shows a group of views, and the hint text switches between two string resources.
 * setPosition and setVariable store the value and set a dirty bit, and executeBindings later turns
 * it into one text and two visibilities. The constructor maps seventeen slots, passes sixteen
 * views to the superclass, keeps the root, and ends with invalidateAll so the first pass sets all
 * three outputs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoShareBinding extends PlayProgressBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 16 are found by id. Slots 0 to 3 come from binding tags and are the four
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.toolbar, 4);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.actionbar_title, 5);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.share_circle, 6);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.share_wechat, 7);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.share_qq, 8);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.share_qzone, 9);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.share_weibo, 10);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.controller, 11);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.seekbar, 12);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.current, 13);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.duration, 14);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.play, 15);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.video, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VideoShareBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 17 covers slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public VideoShareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange has no cases. Slot order
        // must agree with the ids registered above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            );
        this.hintText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.totalValueGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so the next pass recomputes all three outputs from
                // the current position.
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
        // Id 62 is the only variable accepted; any other id returns false.
        if (62 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Apart from the invalidate bit, 0x1 is the only bit the 0x3 mask tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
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
            // Reading and zeroing the flags under the lock means a position set during this pass
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String hintTextString = null;
        int position = mPosition;
        int progressOneVisibility = 0;
        int infoGroupVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Position 0 and position 1 are tested separately, so a value such as 2 takes the
            // false branch of both. The bits set below record each outcome on the local flags
            // only.
            boolean positionIs0 = position == 0;
            boolean positionIs1 = position == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(positionIs0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(positionIs1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // INVISIBLE keeps the progress bar's space in the layout, unlike the GONE used for the
            // group below. Only position 0 shows the bar.
            progressOneVisibility = ((positionIs0) ? (View.VISIBLE) : (View.INVISIBLE));
            // The group appears only for position 1 and otherwise takes up no space.
            infoGroupVisibility = ((positionIs1) ? (View.VISIBLE) : (View.GONE));

            // Position 1 uses shortvideo_share_tip2 and every other value uses
            // shortvideo_share_tip1. For example, position 0 gives tip1 with the bar visible and
            // the group gone, and position 2 gives tip1 with both hidden.
            hintTextString = ((positionIs1) ? (hintText.getResources().getString(com.fennonex.gqjianpu.R.string.shortvideo_share_tip2)) : (hintText.getResources().getString(com.fennonex.gqjianpu.R.string.shortvideo_share_tip1)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The three outputs are written together because they all depend on the same position.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, hintTextString);
            this.progressBar.setVisibility(progressOneVisibility);
            this.totalValueGroup.setVisibility(infoGroupVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): null
        flag 2 (0x4L): position != 1
        flag 3 (0x8L): position == 1
        flag 4 (0x10L): position != 1
        flag 5 (0x20L): position == 1
        flag 6 (0x40L): position != 0
        flag 7 (0x80L): position == 0
    flag mapping end*/
}
