/*
 * Wires up a banner page layout that binds no variables: the constructor locates nine views and
 * passes eight of them to the base class. With nothing to compute, invalidateAll just sets bit 0x1
 * and executeBindings just clears the flags, which makes hasPendingBindings report false after the
 * first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.auth.R;

public class BannerPageBinding extends PagerBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Each child is found by id, with ids taken from several R classes; the number beside each
        // id is its slot in the bindings array, and slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.container, 1);
        VIEWS_WITH_IDS.put(com.fennonex.gqjianpu.R.id.viewflow, 2);
        VIEWS_WITH_IDS.put(com.fennonex.gqjianpu.R.id.viewflowindic, 3);
        VIEWS_WITH_IDS.put(com.fennonex.gqjianpu.R.id.competition, 4);
        VIEWS_WITH_IDS.put(R.id.image, 5);
        VIEWS_WITH_IDS.put(com.fennonex.gqjianpu.R.id.space, 6);
        VIEWS_WITH_IDS.put(androidx.work.R.id.title, 7);
        VIEWS_WITH_IDS.put(com.fennonex.gqjianpu.R.id.status, 8);
    }

    @NonNull
    public final ConstraintLayout mRoot;

    public long mDirtyFlags = -1L;

    public BannerPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must exceed the highest slot used, 8, for mapBindings to have room for every
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    public BannerPageBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (fennonex.ui.widget.NestedScrollableHost) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.Space) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (fennonex.ui.widget.pageindicator.LinePageIndicator) bindings[3]
            );

        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root had a binding tag to clear; the other views were located by id.
        this.mRoot.setTag(null);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value, since this layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
