/*
 * Binds a download progress code and a downloading flag to a dialog's icon and text label. The
 * setters store each boxed value and set its dirty bit. executeBindings unboxes both, treating
 * null as 0 or false. It chooses the icon drawable from the progress, and the label and icon
 * visibility from the progress and the flag together. The constructor ends with invalidateAll so
 * the first pass computes all three outputs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennonex.gqjianpu.R;

public class ScoreDownloadBinding2 extends DialogScoreDownloadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 12 are found by id. Slots 0, 1 and 2 come from binding tags and are the three
        // views whose tags the constructor clears.
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.loading, 3);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.root, 4);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.tvTitle, 5);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.sheetPlayerView, 6);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.llLayoutLoading, 7);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.llScoreType, 8);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.tvSimpleScore, 9);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.tvFirstTuneScore, 10);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.tvStaffScore, 11);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.llBottomParent, 12);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;

    public ScoreDownloadBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 13 covers slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ScoreDownloadBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange has no cases. The slot
        // order here must match the ids registered above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (fennonex.ui.widget.ScorePlayLoadingProgress) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (renrevel.library.sheetplayer.SheetPlayerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.text1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x5 masks, so the next pass reloads the
                // drawable and also recomputes the text and visibility.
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
        // Id 18 takes an Integer progress and id 20 a Boolean flag; any other id returns false.
        if (18 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setDownloading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            // 0x1 is part of both 0x5 (drawable) and 0x7 (text and visibility), because the
            // progress feeds all three outputs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDownloading(@Nullable java.lang.Boolean Downloading) {
        this.mDownloading = Downloading;
        synchronized(this) {
            // 0x2 is in 0x7 but not in 0x5, so a change of only the downloading flag leaves the
            // icon drawable untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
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
            // Clearing the field here also discards its all-ones start value. Only 0x1, 0x2 and
            // 0x4 are ever stored in the field; the higher bits are set only on the local copy, to
            // record which branch each condition took.
            mDirtyFlags = 0;
        }
        java.lang.Integer progress = mProgress;
        java.lang.Boolean downloading = mDownloading;
        boolean progressIs1 = false;
        android.graphics.drawable.Drawable iconDrawable = null;
        int downloadedVisibility = 0;
        java.lang.String downloadText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null progress into 0, so the download icon is chosen before any
            // progress is set.
            int progressValue = androidx.databinding.ViewDataBinding.safeUnbox(progress);
            if ((dirtyFlags & 0x5L) != 0) {
                boolean progressIs0 = progressValue == 0;
                if((dirtyFlags & 0x5L) != 0) {
                    if(progressIs0) {
                            // The 0x40 or 0x20 bit records this outcome on the local flags only.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Progress 0 picks ic_score_download and any other value picks ic_score_print; for
                // example, progress 1 and progress 2 both give the print icon.
                iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), progressIs0 ? R.drawable.ic_score_download : R.drawable.ic_score_print);
            }
            // This runs whenever 0x7 is set, including downloading-only changes, because the text
            // and visibility below depend on it.
            progressIs1 = progressValue == 1;
            if((dirtyFlags & 0x7L) != 0) {
                if(progressIs1) {
                        // When progress is 1, the 0x8 and 0x200 bits stay clear, so the
                        // downloading block below is skipped.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
        }

        if ((dirtyFlags & 0x208L) != 0) {
                // A null downloading value unboxes to false.
                boolean isDownloaded = androidx.databinding.ViewDataBinding.safeUnbox(downloading);
                if((dirtyFlags & 0x8L) != 0) {
                    if(isDownloaded) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x200L) != 0) {
                    if(isDownloaded) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // The icon is hidden only when progress is not 1 and downloading is true; for
                // example, progress 0 with downloading true gives GONE.
                downloadedVisibility = (((dirtyFlags & 0x8L) != 0 && isDownloaded) ? (View.GONE) : (View.VISIBLE));
                // Picks the first literal when downloading is true and the second when it is
                // false. The text stays null when progress is 1.
                downloadText = ((dirtyFlags & 0x200L) != 0) ? ((isDownloaded) ? ("\u5df2\u4e0b\u8f7d\uff0c\u70b9\u51fb\u67e5\u770b") : ("\u70b9\u51fb\u4e0b\u8f7d")) : null;
        }
        java.lang.String text = null;
        int iconVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // Progress 1 always shows its own literal with a visible icon; any other progress
                // uses the download-dependent text and visibility. For example, progress 2 with
                // downloading false gives the second literal above and a visible icon.
                text = ((progressIs1) ? ("\u70b9\u51fb\u6253\u5370") : (downloadText));
                iconVisibility = ((progressIs1) ? (View.VISIBLE) : (downloadedVisibility));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The drawable is set only under 0x5, so a downloading-only pass keeps the current
                // icon.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Visibility and text are written under the wider 0x7 mask because either input
                // can change them.
                this.iconView.setVisibility(iconVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): downloading
        flag 2 (0x4L): null
        flag 3 (0x8L): progress != 1
        flag 4 (0x10L): progress == 1
        flag 5 (0x20L): progress != 0
        flag 6 (0x40L): progress == 0
        flag 7 (0x80L): !downloading
        flag 8 (0x100L): downloading
        flag 9 (0x200L): progress != 1
        flag 10 (0x400L): progress == 1
        flag 11 (0x800L): !downloading
        flag 12 (0x1000L): downloading
    flag mapping end*/
}
