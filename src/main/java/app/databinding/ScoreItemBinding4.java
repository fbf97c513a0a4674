/*
 * Binds one score grid item to a ScoreBean2: cover image, hit count, category name and learning
 * name. setBean stores the bean, sets bit 0x1 and requests a rebind. executeBindings takes a
 * snapshot of mDirtyFlags and clears it; if the bean bit or the invalidate bit 0x2 is set, it
 * reads four bean fields and writes them to four views. The cover, hit count and category views
 * are fields of this class, while the superclass receives the square layout, the root and the
 * score text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import fennonex.network.bean.ScoreBean2;

import com.mobile.auth.R;

public class ScoreItemBinding4 extends ScoreItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // This view has no binding expression, so it is found by id and placed in slot 5 of the
        // six-slot array.
        VIEWS_WITH_IDS.put(R.id.container, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView hitNumText;
    @NonNull
    public final android.widget.TextView categoryText;

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ScoreItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are: 0 root, 1 cover, 2 hit count, 3 score text, 4 category, and 5 the square
        // layout mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    public ScoreItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (fennonex.ui.widget.SquareLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // These three views are bound only in this class, so they are stored in its own fields.
        this.coverImage = (android.widget.ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.hitNumText = (android.widget.TextView) bindings[2];
        this.hitNumText.setTag(null);
        this.categoryText = (android.widget.TextView) bindings[4];
        this.categoryText.setTag(null);
        this.container.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 check, so the first pass writes all four views, with
                // null strings and a count of 0 until a bean is set.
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
        // Id 15 is the only variable, and any other id returns false.
        if (15 == variableId) {
            setBean((ScoreBean2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable fennonex.network.bean.ScoreBean2 Bean) {
        this.scoreBean = Bean;
        // The flag is set under the lock, so a bean set during a bind pass triggers another pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fennonex.network.bean.ScoreBean2 bean = scoreBean;
        java.lang.String mBeanCategory_name = null;
        int mBeanHit_num = 0;
        java.lang.String mBeanLearning_name = null;
        java.lang.String mBeanImage_address = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the strings null and the hit count at 0.
                if (bean != null) {
                    // read bean.category_name
                    mBeanCategory_name = bean.getCategory_name();
                    // read bean.hit_num
                    mBeanHit_num = bean.getHit_num();
                    // read bean.learning_name
                    mBeanLearning_name = bean.getLearning_name();
                    // read bean.image_address
                    mBeanImage_address = bean.getImage_address();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImageUrl(this.coverImage, mBeanImage_address, null, null, null);
            // The hit count goes through formatPageView, and the learning name fills scoreText.
            BindingAdapters.formatPageView(this.hitNumText, mBeanHit_num);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, mBeanCategory_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, mBeanLearning_name);
        }
    }
    // dirty flag: 0x1 bean, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
