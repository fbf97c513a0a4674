/*
 * Binds one CD bean to a list-row layout. setCd stores the bean, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then copies the bean's cover URL, name, composer and hit count into four
 * views. The constructor takes every view from the array filled by mapBindings and calls
 * invalidateAll so the first pass writes all of them. mDirtyFlags is the state shared between the
 * setter and the bind pass, guarded by synchronizing on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CDBean;

import app.binding.BindingAdapters;

public class CdItemBinding2 extends CdItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.index, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView composerText;
    @NonNull
    public final android.widget.TextView hitCountText;

    public CdItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5 used below; mapBindings walks root and places each view
        // at its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CdItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the binding tag that mapBindings used to locate this view; each tagged view below
        // gets the same treatment.
        this.cover.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.composerText = (android.widget.TextView) bindings[3];
        this.composerText.setTag(null);
        this.hitCountText = (android.widget.TextView) bindings[4];
        this.hitCountText.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Queues the first full bind; without it the views stay unwritten until setCd is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means bind everything; assigning rather than OR-ing drops a pending 0x1,
                // which is harmless because 0x2 alone already passes the 0x3 mask.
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
        // Only variable id 15 is handled; any other id returns false so the caller knows nothing
        // was set.
        if (15 == variableId) {
            setCd((fennonex.network.bean.CDBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCd(@Nullable CDBean Cd) {
        // The bean is stored outside the lock; it is the dirty bit set next that makes the next
        // executeBindings read it.
        this.mCd = Cd;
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
        // Flags are copied and zeroed under the lock, so a setCd arriving during this pass leaves
        // its bit for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fennonex.network.bean.CDBean cd = this.mCd;
        java.lang.String ComposerEqName = null;
        java.lang.String name = null;
        int cd_hitNum = 0;
        java.lang.String composer = null;
        java.lang.String coverUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // For a null cd every value keeps its default: null name, composer and cover URL, and
            // a hit count of 0.
            if (cd != null) {
                // read cd.hit_num
                cd_hitNum = cd.getHit_num();
                // read cd.cd_image
                coverUrl = cd.getCd_image();
                // read cd.name
                name = cd.getName();
                // read cd.composer
                composer = cd.getComposer();
            }


            // read "作曲家："+cd.composer
            ComposerEqName = ("作曲家："+composer);
        }
        // Mask 0x3 fires on either setCd (0x1) or invalidateAll (0x2); for example flags 0x2 & 0x3
        // = 0x2, nonzero, so all four views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImageUrl(this.cover, coverUrl, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.composerText, ComposerEqName);
            BindingAdapters.formatPageView(this.hitCountText, cd_hitNum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cd
        flag 1 (0x2L): null
    flag mapping end*/
}
