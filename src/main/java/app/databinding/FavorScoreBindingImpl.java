/*
 * Shows a count followed by "首" in a text view and binds a click on the container to a fixed
 * destination string. setRank stores the int and sets bit 0x1, and invalidateAll sets bit 0x2. The
 * label is rebuilt for either bit, but the click is bound only on a full refresh because its
 * target never changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.mobile.auth.R;

public class FavorScoreBindingImpl extends RankItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.image, 2);
        viewsWithIds.put(com.fennonex.gqjianpu.R.id.name, 3);
    }
    @NonNull
    public final android.widget.TextView countText;

    public FavorScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the container at 0, countText at 1, and the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public FavorScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // countText comes from slot 1 and the superclass receives slots 2, 3 and 0.
        this.countText = (android.widget.TextView) bindings[1];
        this.countText.setTag(null);
        this.container.setTag(null);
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
        // Id 10 is the only one handled; the (int) cast unboxes the value.
        if (10 == variableId) {
            setRank((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRank(int Rank) {
        this.rank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        java.lang.String rankIntPlusStr = null;
        int rank = this.rank;

        // For example, rank 5 gives "5首", and before any setRank the default 0 gives "0首".
        if ((dirtyFlags & 0x3L) != 0) {



                // read rank + ("首")
                rankIntPlusStr = rank + ("首");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, rankIntPlusStr);
        }
        // Bit 0x2 is set only by invalidateAll, so the click is bound on the constructor's first
        // pass and on later full refreshes, not on each setRank.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.bindJumpClick(this.container, "ccpiano://my/favor/score", null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
