/*
 * Binds an artist detail and a following flag to a header with a count text and a pair of checked
 * buttons. setDetail and setFollowing each store their value, set their own bit in mDirtyFlags
 * (0x2 and 0x1), notify listeners and request a rebind; invalidateAll sets 0x4. executeBindings
 * takes and clears the flags under the lock, then redoes only the views whose inputs changed: mask
 * 0x5 for the buttons and 0x6 for the count text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.DetailArtistBean;

import com.fennonex.gqjianpu.R;

public class ArtistDetailBinding2 extends ArtistDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // The label view has an id instead of a binding tag, so this map places it in slot 4 of
        // the five-slot bindings array.
        VIEWS_WITH_IDS.put(R.id.label, 4);
    }

    @NonNull
    public final ConstraintLayout mRoot;

    public long mDirtyFlags = -1L;

    public ArtistDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    public ArtistDetailBinding2(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[3]
            );

        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Tags are cleared only on the root and on views that receive bound values.
        this.aliasText.setTag(null);
        this.followButton.setTag(null);
        this.unfollowButton.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies both the 0x5 and 0x6 masks, so a full refresh rewrites the text
            // and both buttons.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setDetail(@Nullable DetailArtistBean.Detail detail) {
        this.detail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setFollowing(boolean following) {
        this.following = following;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 37 routes to setFollowing and 15 to setDetail; any other id leaves state untouched
        // and returns false.
        if (37 == variableId) {
            setFollowing((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setDetail((DetailArtistBean.Detail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
        java.lang.String totalCountText = null;
        boolean following = this.following;
        DetailArtistBean.Detail detail = this.detail;
        boolean notFollowing = false;

        // Example: setFollowing(true) sets only 0x1, so this block and the button update run while
        // the count text keeps its last value.
        if ((dirtyFlags & 0x5L) != 0) {
                notFollowing = !following;
        }

        if ((dirtyFlags & 0x6L) != 0) {
                int detailTotalCount = 0;

                // With a null detail the count stays 0, so the text becomes the fixed prefix, "0"
                // and the fixed suffix.
                if (detail != null) {
                    // read detail.total_count
                    detailTotalCount = detail.getTotal_count();
                }


                totalCountText = "\u5171" + detailTotalCount + "\u9996";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aliasText, totalCountText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The buttons always get opposite checked states, so exactly one of them shows as
            // checked after each pass.
            this.followButton.setChecked(notFollowing);
            this.unfollowButton.setChecked(following);
        }
    }

}
