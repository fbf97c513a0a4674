/*
 * Binds a MoreItem to a footer with a text and a progress bar. While loading, the progress bar is
 * shown and the text is hidden; otherwise the reverse. The text is either a fixed label when the
 * page is above zero or a label built from the remaining count. setState sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings reads the page, the loading flag and, only when
 * needed, the remaining count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.comment.detail.CommentViewModel.MoreItem;

public class ReplyFooterBindingImpl extends LoadingStateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ReplyFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the text at 1 and the progress bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ReplyFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.loadingText.setTag(null);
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
        // Id 15 is the only one handled; any other id returns false.
        if (15 == variableId) {
            setState((MoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 makes executeBindings read the new state's page and loading flag.
     */
    @Override
    public void setState(@Nullable MoreItem State) {
        this.state = State;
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
        boolean stateIsLoading = false;
        int integerPlusInt = 0;
        MoreItem state = this.state;
        int statePage = 0;
        boolean statePageMoreThanZero = false;
        int loadingTextVisibility = 0;
        int progressBarVisibility = 0;
        java.lang.String integerPlusString = null;
        java.lang.String remainingReplyText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null state gives page 0 and not loading, so the text shows, built with a
                // remaining count of 0.
                if (state != null) {
                    // read state.page
                    statePage = state.getPage();
                    // read state.getLoading()
                    stateIsLoading = state.getLoading();
                }
            // Bits 0x4 to 0x20 record the loading branch only and are not read again.
            if((dirtyFlags & 0x3L) != 0) {
                if(stateIsLoading) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                statePageMoreThanZero = statePage > 0;

                // while loading, the text is hidden and the progress bar is shown
                loadingTextVisibility = ((stateIsLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                progressBarVisibility = ((stateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

            // Bit 0x40 is set when the page is 0 or below, and it gates the remaining-count label
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(statePageMoreThanZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Reads getRemainingCount only on that branch, for example a count of 5 gives "展开" then
        // "5" then "条回复".
        if ((dirtyFlags & 0x40L) != 0) {
                if (state != null) {
                    // read state.getRemainingCount()
                    integerPlusInt = state.getRemainingCount();
                }


                // read ("展开") + (state.getRemainingCount())
                integerPlusString = ("展开") + (java.lang.String.valueOf(integerPlusInt));


                // read ("展开") + (state.getRemainingCount()) + ("条回复")
                remainingReplyText = (integerPlusString) + ("条回复");
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // A page above zero shows the fixed label; otherwise the text built from the remaining
            // count is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingText, (statePageMoreThanZero ? "展开更多回复" : remainingReplyText));
            this.loadingText.setVisibility(loadingTextVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
