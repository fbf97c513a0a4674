/*
 * Binding for a layout with a left and a right set of views, each holding two images, a sort text,
 * a title and a subtitle, plus a constraint Group; it declares no data variables. It collects the
 * eleven id-mapped views through mapBindings and hands them to the superclass. It also keeps the
 * dirty flag used by ViewDataBinding. This class sets no view content.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennonex.gqjianpu.R;

public class SortPairItemBinding extends GroupedViewsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in a twelve-slot array, with slot 0 being the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivLeftBgStoke, 1);
        sViewsWithIds.put(R.id.ivLeftUserFace, 2);
        sViewsWithIds.put(R.id.ivLeftSort, 3);
        sViewsWithIds.put(R.id.tvLeftTitle, 4);
        sViewsWithIds.put(R.id.tvLeftSubTitle, 5);
        sViewsWithIds.put(R.id.ivRightBgStoke, 6);
        sViewsWithIds.put(R.id.ivRightUserFace, 7);
        sViewsWithIds.put(R.id.ivRightSort, 8);
        sViewsWithIds.put(R.id.tvRightTitle, 9);
        sViewsWithIds.put(R.id.tvRightSubTitle, 10);
        sViewsWithIds.put(R.id.rightGroup, 11);
    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SortPairItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public SortPairItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments follow its own order, not slot order. For example, the sort
        // text from slot 3 comes before the face image from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root tag is cleared here, since the other views are found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 alone signals a pending bind.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A bind only clears the flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
