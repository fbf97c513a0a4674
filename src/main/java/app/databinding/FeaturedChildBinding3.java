/*
 * Binds one featured-child bean to a constraint layout row: a cover image loaded from the bean's
 * image address, plus a title text and a subtitle text. A caller hands the bean in through setBean
 * or through setVariable with id 15, which stores it, marks bit 0x1 dirty and requests a rebind.
 * invalidateAll marks bit 0x2 instead, so a full refresh and a new bean take the same path.
 * executeBindings then snapshots and clears the flags and pushes the bean's values into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import fennonex.network.bean.FindFeaturedChildDataBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class FeaturedChildBinding3 extends FeaturedChildBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mRoot;

    static {
        sViewsWithIds.put(R.id.viewRightBg, 4);
        sViewsWithIds.put(R.id.ivMusicIcon, 5);
    }

    public FeaturedChildBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the six views of the layout into one array, whose slot order must match the
        // casts in the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FeaturedChildBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[4]
            );
        this.coverImage.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Ends construction with a full rebind pending, so the views get filled even if no bean is
        // ever set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setBean((FindFeaturedChildDataBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setBean(@Nullable FindFeaturedChildDataBean Bean) {
        this.mFeaturedChild = Bean;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock before reading the bean, so a setBean that arrives
            // during this pass sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        String beanDesc = null;
        String beanTitle = null;
        String beanImageAddress = null;
        FindFeaturedChildDataBean bean = this.mFeaturedChild;

        // Mask 0x3 covers both the bean bit 0x1 and the invalidateAll bit 0x2. With a null bean
        // all three values stay null and are still passed on to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanTitle = bean.getTitle();
                beanDesc = bean.getDesc();
                beanImageAddress = bean.getImage_address();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.loadImageUrl(this.coverImage, beanImageAddress, null, null, null);

                TextViewBindingAdapter.setText(this.titleText, beanTitle);

                TextViewBindingAdapter.setText(this.subtitleText, beanDesc);
        }
    }
}
