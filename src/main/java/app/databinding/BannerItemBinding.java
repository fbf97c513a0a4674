/*
 * Binds one banner bean to a layout whose root is a frame holding a single image view, loading the
 * bean's image address into that view. setBanner or setVariable stores the bean and sets a dirty
 * bit, and requestRebind schedules executeBindings. executeBindings reads and clears the dirty
 * flags under the object lock before it touches any view. The constructor runs mapBindings first,
 * so the view slots exist before invalidateAll asks for the first full bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;

import fennonex.network.bean.HomeRecommendBean;

public class BannerItemBinding extends BannerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new banner and bit 0x2 a full invalidate. Starting at -1 sets every bit, so
     * hasPendingBindings reports true until the first bind.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public BannerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 is the root frame and slot 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public BannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.image.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Views are assigned and their tags cleared before invalidateAll, because that call
        // schedules the bind that writes to them.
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
            // Only id 15 is taken as the banner; any other id returns false, so the caller knows
            // it was not consumed.
            if (15 == variableId) {
                setBanner((fennonex.network.bean.HomeRecommendBean.BannerBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setBanner(@Nullable fennonex.network.bean.HomeRecommendBean.BannerBean Banner) {
        this.banner = Banner;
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
        HomeRecommendBean.BannerBean banner = this.banner;
        java.lang.String bannerGetImage = null;

        // Either bit in 0x3 triggers a reload. For example, setBanner sets 0x1, so 0x1 & 0x3 is
        // nonzero and the image is written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (banner != null) {
                    // read banner.image
                    bannerGetImage = banner.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null banner leaves the address null, so loadImageUrl is called with a null
            // address.
            BindingAdapters.loadImageUrl(this.image, bannerGetImage, null, null, null);
        }
    }
}
