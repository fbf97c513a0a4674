/*
 * Fills a category card with an icon and up to three ranked entries, each shown as a numbered name
 * and a formatted hit count. setCategory stores the bean, sets bit 0x1 and requests a rebind.
 * executeBindings then reads the category's photo address and learning list and decides from the
 * list size which of the three rows are visible. It reads only the entries the size shows to
 * exist, and writes the icon and all six text views together whenever the category or a full
 * refresh is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.CategoryBean;
import fennonex.network.bean.ScoreBean2;

import java.util.List;

public class ItemRankBinding extends CategoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 is the category and 0x2 a full refresh. Bits from 0x4 up are set only inside
     * executeBindings to mark per-row branches.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final RelativeLayout mRootLayout;
    @NonNull
    public final TextView mHitCountOne;
    @NonNull
    public final TextView mNameOne;
    @NonNull
    public final TextView mHitCountTwo;
    @NonNull
    public final TextView mNameTwo;
    @NonNull
    public final TextView mHitCountThree;
    @NonNull
    public final TextView mNameThree;

    public ItemRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, and slots 1 to 7 are the icon followed by the three hit-count and
        // name pairs, eight slots in all.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }

    public ItemRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the icon goes to the superclass; the six text views are held as fields of this
        // class.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.icon.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mHitCountOne = (android.widget.TextView) bindings[2];
        this.mHitCountOne.setTag(null);
        this.mNameOne = (android.widget.TextView) bindings[3];
        this.mNameOne.setTag(null);
        this.mHitCountTwo = (android.widget.TextView) bindings[4];
        this.mHitCountTwo.setTag(null);
        this.mNameTwo = (android.widget.TextView) bindings[5];
        this.mNameTwo.setTag(null);
        this.mHitCountThree = (android.widget.TextView) bindings[6];
        this.mHitCountThree.setTag(null);
        this.mNameThree = (android.widget.TextView) bindings[7];
        this.mNameThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (15 == variableId) {
            setCategory((fennonex.network.bean.CategoryBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable fennonex.network.bean.CategoryBean Category) {
        this.mCategory = Category;
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            // Taken and reset under the lock, so bits set by a concurrent setCategory survive into
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryBean category = this.mCategory;
        // Mask 0x3 is the category or a full refresh; every view write below happens only when it
        // is nonzero.
        long categoryDirty = dirtyFlags & 0x3L;
        String photoAddress;
        List<ScoreBean2> learningList;
        boolean hasFirst;
        boolean hasSecond;
        boolean hasThird;
        int firstVisibility;
        int secondVisibility;
        int thirdVisibility;
        if (categoryDirty != 0) {
            // A null category is treated as an empty list with no photo, so all three rows become
            // invisible.
            if (category != null) {
                learningList = category.getLearning_list();
                photoAddress = category.getPhoto_address();
            } else {
                photoAddress = null;
                learningList = null;
            }
            int size;
            if (learningList != null) {
                size = learningList.size();
            } else {
                size = 0;
            }
            // Row presence follows list size. Size 2 shows rows one and two and hides row three;
            // size 0 hides every row.
            hasSecond = size > 1;
            hasThird = size > 2;
            hasFirst = size > 0;
            // mark which list entries are read below
            if (hasSecond) {
                // Each row sets either its read bits (0x8, 0x80 and 0x2000 for row two) or its
                // absent bits. The read bits decide below whether get(0), get(1) or get(2) is
                // called, so an index is read only when the size shows that entry exists.
                dirtyFlags = dirtyFlags | 0x8L | 0x80L | 0x2000L;
            } else {
                dirtyFlags = dirtyFlags | 0x4L | 0x40L | 0x1000L;
            }
            if (hasThird) {
                dirtyFlags = dirtyFlags | 0x20L | 0x800L | 0x8000L;
            } else {
                dirtyFlags = dirtyFlags | 0x10L | 0x400L | 0x4000L;
            }
            if (hasFirst) {
                dirtyFlags = dirtyFlags | 0x200L | 0x20000L | 0x80000L;
            } else {
                dirtyFlags = dirtyFlags | 0x100L | 0x10000L | 0x40000L;
            }
            // INVISIBLE rather than GONE keeps a missing row's space in the layout.
            secondVisibility = hasSecond ? View.VISIBLE : View.INVISIBLE;
            thirdVisibility = hasThird ? View.VISIBLE : View.INVISIBLE;
            firstVisibility = hasFirst ? View.VISIBLE : View.INVISIBLE;
        } else {
            photoAddress = null;
            learningList = null;
            hasFirst = false;
            hasSecond = false;
            hasThird = false;
            firstVisibility = 0;
            secondVisibility = 0;
            thirdVisibility = 0;
        }

        String nameThree;
        int hitCountThree;
        // Example: with three entries, row three reads get(2); its name becomes "3." followed by
        // the learning name, and its hit count is that entry's hit number.
        if ((dirtyFlags & 0x8800L) != 0) {
            ScoreBean2 third = learningList != null ? learningList.get(2) : null;
            nameThree = (dirtyFlags & 0x800L) != 0 ? "3." + (third != null ? third.getLearning_name() : null) : null;
            hitCountThree = (dirtyFlags & 0x8000L) != 0 && third != null ? third.getHit_num() : 0;
        } else {
            nameThree = null;
            hitCountThree = 0;
        }

        String nameTwo;
        int hitCountTwo;
        if ((dirtyFlags & 0x2008L) != 0) {
            ScoreBean2 second = learningList != null ? learningList.get(1) : null;
            hitCountTwo = (dirtyFlags & 0x2000L) != 0 && second != null ? second.getHit_num() : 0;
            nameTwo = (dirtyFlags & 0x8L) != 0 ? "2." + (second != null ? second.getLearning_name() : null) : null;
        } else {
            nameTwo = null;
            hitCountTwo = 0;
        }

        String nameOne;
        int hitCountOne;
        if ((dirtyFlags & 0xa0000L) != 0) {
            ScoreBean2 first = learningList != null ? learningList.get(0) : null;
            nameOne = (dirtyFlags & 0x80000L) != 0 ? "1." + (first != null ? first.getLearning_name() : null) : null;
            hitCountOne = (dirtyFlags & 0x20000L) != 0 && first != null ? first.getHit_num() : 0;
        } else {
            nameOne = null;
            hitCountOne = 0;
        }

        // Rows absent from the list get an empty name and a zero count, replacing the nulls left
        // by the skipped reads above.
        if (categoryDirty != 0) {
            if (!hasSecond) {
                nameTwo = "";
                hitCountTwo = 0;
            }
            if (!hasThird) {
                nameThree = "";
                hitCountThree = 0;
            }
            if (!hasFirst) {
                nameOne = "";
                hitCountOne = 0;
            }
        } else {
            // Without a pending category change these values are never written, because the block
            // below is skipped.
            nameOne = null;
            nameTwo = null;
            nameThree = null;
            hitCountOne = 0;
            hitCountTwo = 0;
            hitCountThree = 0;
        }

        // All views are written as one group. The icon loads photoAddress, and each hit count
        // passes through formatPageView before its row's visibility is applied.
        if (categoryDirty != 0) {
            BindingAdapters.loadImageUrl(this.icon, photoAddress, null, null, null);
            BindingAdapters.formatPageView(this.mHitCountOne, hitCountOne);
            this.mHitCountOne.setVisibility(firstVisibility);
            TextViewBindingAdapter.setText(this.mNameOne, nameOne);
            this.mNameOne.setVisibility(firstVisibility);
            BindingAdapters.formatPageView(this.mHitCountTwo, hitCountTwo);
            this.mHitCountTwo.setVisibility(secondVisibility);
            TextViewBindingAdapter.setText(this.mNameTwo, nameTwo);
            this.mNameTwo.setVisibility(secondVisibility);
            BindingAdapters.formatPageView(this.mHitCountThree, hitCountThree);
            this.mHitCountThree.setVisibility(thirdVisibility);
            TextViewBindingAdapter.setText(this.mNameThree, nameThree);
            this.mNameThree.setVisibility(thirdVisibility);
        }
    }
}
