/*
 * Binds a row for a collapsed reply list. The row holds a title text and a progress bar that trade
 * visibility depending on whether the item is expanded. setMusicInfo stores the item and sets bit
 * 0x1, invalidateAll sets 0x2, and executeBindings derives the title text and both visibilities
 * when either bit is set. A page above zero gives a fixed title string; otherwise the title is
 * built around the item's remaining reply count.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.detail.DetailViewModel.CommentReplyMoreItem;

public class ReplyExpandBinding2 extends ProgressItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ReplyExpandBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views by binding tag: the frame root, the title text and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ReplyExpandBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.progressBar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value, so the constructor's first pass runs with bit
                // 0x2 only.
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
            if (15 == variableId) {
                setMusicInfo((CommentReplyMoreItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMusicInfo(@Nullable CommentReplyMoreItem MusicInfo) {
        this.mMusicInfo = MusicInfo;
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
            // Bits set by a concurrent setMusicInfo after this point go to the next pass.
            mDirtyFlags = 0;
        }
        CommentReplyMoreItem musicInfo = mMusicInfo;
        boolean musicInfoPageGt0 = false;
        boolean musicInfoExpanded = false;
        int musicInfoPage = 0;
        int titleVisibility = 0;
        int progressVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves page 0 and expanded false, so the title is visible with a
                // remaining count of 0 and the progress bar is invisible.
                if (musicInfo != null) {
                    // read musicInfo.page
                    musicInfoPage = musicInfo.getPage();
                    // read musicInfo.expanded
                    musicInfoExpanded = musicInfo.getExpanded();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(musicInfoExpanded) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read musicInfo.page > 0
                musicInfoPageGt0 = (musicInfoPage) > (0);
                // read musicInfo.expanded ? View.INVISIBLE : View.VISIBLE
                titleVisibility = ((musicInfoExpanded) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read musicInfo.expanded ? View.VISIBLE : View.INVISIBLE
                progressVisibility = ((musicInfoExpanded) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // Exactly one of 0x80 and 0x40 is set; 0x40, for a page of 0 or less, gates building
            // the count text below.
            if((dirtyFlags & 0x3L) != 0) {
                if(musicInfoPageGt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        java.lang.String remainReplyText = null;
        // For example, page 0 with a remaining count of 7 gives the fixed prefix, then 7, then the
        // fixed suffix. The null check is repeated because this block also runs when the item is
        // null.
        if ((dirtyFlags & 0x40L) != 0) {

                // read "展开"+(musicInfo != null ? musicInfo.remain_count : 0)+"条回复"
                remainReplyText = ((("展开") + ((musicInfo != null ? musicInfo.getRemainCount() : 0)))
            + ("条回复"));
        }

        java.lang.String finalMusicInfoRemainCount = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a page above 0 the count text is never built, and the fixed expand-more string
            // is used instead.
            finalMusicInfoRemainCount = (musicInfoPageGt0) ? ("展开更多回复") : (remainReplyText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, finalMusicInfoRemainCount);
            // INVISIBLE rather than GONE keeps the hidden view's layout space while title and
            // progress bar swap.
            this.titleText.setVisibility(titleVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    /* flag mapping
        flag 0 (0x1L): musicInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
