/*
 * Builds a comment-count label from a PlaybackState item. Unlike a plain variable, the item is
 * observed: setItem registers it as local field 0, so a property change on it reaches
 * onFieldChange and then onItemChanged, which raises dirty bit 0x1 just as setItem does.
 * executeBindings rebuilds the label text from getCommentCount whenever bit 0x1 or the invalidate
 * bit 0x2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.comment.detail.PlaybackState;

public class CommentMoreBinding extends LabelBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CommentMoreBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has two slots: the root at 0 and the text view at 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CommentMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot in which setItem registers
        // the item.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable PlaybackState Item) {
        // updateRegistration drops the listener on the previous item and listens to the new one,
        // so a replaced item stops triggering rebinds. Passing null only unregisters.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (73 == variableId) {
                setItem((app.comment.detail.PlaybackState) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldInnerId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((app.comment.detail.PlaybackState) localFieldObj, localFieldInnerId);
        }
        return false;
    }
    /**
     * Only inner property id 0 marks the binding dirty. Any other property id of the item returns
     * false and leaves the label as it is.
     */
    public final boolean onItemChanged(app.comment.detail.PlaybackState Item, int localFieldInnerId) {
        switch (localFieldInnerId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.comment.detail.PlaybackState item = this.mItem;
        java.lang.String itemCountText = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a count of 12 yields "查看全部12条评论". A null item yields the same text with 0.
            itemCountText = "查看全部" + (item != null ? item.getCommentCount() : 0) + "条评论";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, itemCountText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
