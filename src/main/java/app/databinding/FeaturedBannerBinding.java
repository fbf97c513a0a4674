/*
 * Binds a featured banner item to one image view. executeBindings reads the item's image address
 * and jump URL, loads the image and attaches a click that opens the URL. With a single variable,
 * bit 0x1 marks the item, 0x2 marks invalidate-all, and mask 0x3 gates both writes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import fennonex.network.bean.FindFeaturedChildDataBean;

public class FeaturedBannerBinding extends FeaturedBannerBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No id-only views: the two slots are the root layout and the cover image.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mRootLayout;

    public FeaturedBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FeaturedBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.coverImage.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first pass after construction runs with this bit, so the image view is bound
                // even before setItem is called.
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
            setItem((FindFeaturedChildDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item in the base field featured; setVariable routes id 15 here.
     */
    public void setItem(@Nullable FindFeaturedChildDataBean Item) {
        this.featured = Item;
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
            mDirtyFlags = 0;
        }
        FindFeaturedChildDataBean item = featured;
        long itemDirty = dirtyFlags & 0x3L;
        String imageAddress;
        String jumpUrl;
        // A null item, or a pass without an item bit, clears both values, so nothing is loaded and
        // the click gets a null target.
        if (itemDirty != 0L && item != null) {
            jumpUrl = item.getJump_url();
            imageAddress = item.getImage_address();
        } else {
            imageAddress = null;
            jumpUrl = null;
        }
        if (itemDirty != 0L) {
            // A fixed string is passed to bindJumpClick together with the URL, and the image loads
            // with no placeholder.
            BindingAdapters.bindJumpClick(this.coverImage, jumpUrl, null, "onClickHomeBanner", null, null);
            BindingAdapters.loadImageUrl(this.coverImage, imageAddress, null, null, null);
        }
    }
}
