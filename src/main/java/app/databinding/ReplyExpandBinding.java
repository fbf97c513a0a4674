/*
 * Binds a reply-expand row that shows either a label or a progress bar, driven by a MoreItem.
 * setProgressInfo stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. executeBindings takes and clears those bits under a lock and, when either is set,
 * derives the label text and both visibilities from the item's loaded count, expanded flag and
 * total reply count.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.comment.sheet.CommentViewModel.MoreItem;

public class ReplyExpandBinding extends ProgressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id; the three slots hold the root, the label and the progress bar.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ReplyExpandBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ReplyExpandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        this.progressBar.setTag(null);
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
        // Id 15 selects the MoreItem; other ids return false.
        if (15 == variableId) {
            setProgressInfo((MoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressInfo(@Nullable MoreItem ProgressInfo) {
        this.progressInfo = ProgressInfo;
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
            mDirtyFlags = 0;
        }
        MoreItem progressInfo = this.progressInfo;
        int progressInfoLoadedCount = 0;
        boolean progressInfoLoading = false;
        boolean hasLoaded = false;
        int labelVisibility = 0;
        int progressVisibility = 0;
        java.lang.String totalReplyText = null;
        java.lang.String labelText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (progressInfo != null) {
                    progressInfoLoadedCount = progressInfo.getLoadedCount();
                    // isExpanded drives the loading state. A null item leaves the count at 0 and
                    // loading false, so the label shows and the bar stays hidden.
                    progressInfoLoading = progressInfo.isExpanded();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(progressInfoLoading) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }
                // Visibility values are the View constants: 0 shows a view, and 4 hides it but
                // keeps its space, so the label and the bar swap in place.
                hasLoaded = progressInfoLoadedCount > 0;
                // while loading, the progress bar replaces the label
                progressVisibility = 4;
                labelVisibility = progressInfoLoading ? 4 : 0;
                if (progressInfoLoading) {
                    progressVisibility = 0;
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x40, meaning nothing loaded yet, is the only case that builds the
                // total-reply text below.
                if(hasLoaded) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // A null item counts as 0 replies, so the text is still built, with 0 in it.
        if ((dirtyFlags & 0x40L) != 0) {
                // read ("展开") + (totalReply) + ("条回复")
                totalReplyText = "展开" + (progressInfo != null ? progressInfo.getTotalReply() : 0) + "条回复";
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: loadedCount 0 with totalReply 12 shows the expand text containing 12,
                // while loadedCount 3 shows the fixed more-replies text whatever totalReply is.
                labelText = hasLoaded ? "展开更多回复" : totalReplyText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelText);
            this.label.setVisibility(labelVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
