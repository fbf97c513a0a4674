/*
 * Resolves a card layout with paired left and right views: background strokes, user faces, titles,
 * subtitles and a group for the right side. These come from a ten-slot array and go to the
 * superclass, while the root is kept here. No variables or expressions are bound, so
 * executeBindings only clears the bit set by invalidateAll, and hasPendingBindings becomes false
 * after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class ItemVersusBinding extends VideoCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the left-side views, 5 to 8 the right-side ones and 9 the right group.
        // Slot 0 is the root, which gives the size 10 used below.
        sViewsWithIds.put(R.id.ivLeftBgStoke, 1);
        sViewsWithIds.put(R.id.ivLeftUserFace, 2);
        sViewsWithIds.put(R.id.tvLeftTitle, 3);
        sViewsWithIds.put(R.id.tvLeftSubTitle, 4);
        sViewsWithIds.put(R.id.ivRightBgStoke, 5);
        sViewsWithIds.put(R.id.ivRightUserFace, 6);
        sViewsWithIds.put(R.id.tvRightTitle, 7);
        sViewsWithIds.put(R.id.tvRightSubTitle, 8);
        sViewsWithIds.put(R.id.rightGroup, 9);
    }

    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout mRootLayout;

    public ItemVersusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludedLayouts, sViewsWithIds));
    }

    public ItemVersusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in superclass parameter order, so the slots appear out of numeric
        // order, with the subtitle before the title on each side.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, since no view here takes a bound value and there is nothing to
        // write.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
