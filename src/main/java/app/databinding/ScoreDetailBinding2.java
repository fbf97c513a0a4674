/*
 * Binds a CD detail bean to a header: its name, a composer line and a performer line, each line
 * built by putting a fixed label before a bean field. setDetailCD stores the bean, sets bit 0x1
 * and asks for a rebind. executeBindings snapshots and clears the flags and tests the bean for
 * null once. It records the result as extra local bits that gate building the two prefixed
 * strings. A null bean blanks both lines and leaves the name null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fennonex.network.bean.DetailCDBean;

import com.fennonex.gqjianpu.R;

public class ScoreDetailBinding2 extends DetailCDBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These four views are found by id into slots 4-7; slots 0-3 are found by their tags.
        sViewsWithIds.put(R.id.trick, 4);
        sViewsWithIds.put(R.id.background_image, 5);
        sViewsWithIds.put(R.id.mask, 6);
        sViewsWithIds.put(com.mobile.auth.R.id.image, 7);
    }

    public ScoreDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0-3 from tags and 4-7 from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ScoreDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[7]
            , (View) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        // Tags are cleared only on the four tagged views, slots 0-3; the id-mapped views are left
        // as they are.
        this.titleText.setTag(null);
        this.infoLayout.setTag(null);
        this.ratingText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits inside mask 0x3, so the first pass runs the null test and writes all
                // three texts.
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
            setDetailCD((DetailCDBean.DetailCD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailCD(@Nullable DetailCDBean.DetailCD DetailCD) {
        this.mDetailCD = DetailCD;
        synchronized(this) {
            // 0x1 is the only input bit and also falls within mask 0x3.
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
        DetailCDBean.DetailCD detailCD = this.mDetailCD;
        java.lang.String detailCDName = null;
        java.lang.String composerString = null;
        java.lang.String performerString = null;
        boolean detailCDJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // read detailCD != null
                detailCDJavaLangObjectNull = (detailCD) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(detailCDJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                if (detailCD != null) {
                    // read detailCD.name
                    detailCDName = detailCD.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // read ("作曲家：") + (detailCD.composer)
                composerString = ("作曲家：") + (detailCD != null ? detailCD.getComposer() : null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read ("演奏家：") + (detailCD.performer_name)
                performerString = ("演奏家：") + (detailCD != null ? detailCD.getPerformer_name() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // titleText gets the performer line and ratingText the composer line; a null bean sets
            // both to the empty string rather than the bare label.
            TextViewBindingAdapter.setText(this.titleText, ((detailCDJavaLangObjectNull) ?
                    (performerString) :
                    (""))
                    );
            TextViewBindingAdapter.setText(this.ratingText, ((detailCDJavaLangObjectNull) ?
                    (composerString) :
                    (""))
                    );
            // countText shows the name, which stays null when there is no bean.
            TextViewBindingAdapter.setText(this.countText, detailCDName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailCD
        flag 1 (0x2L): null
        flag 2 (0x4L): detailCD == null
        flag 3 (0x8L): detailCD != null
        flag 4 (0x10L): detailCD == null
        flag 5 (0x20L): detailCD != null
    flag mapping end*/
}
