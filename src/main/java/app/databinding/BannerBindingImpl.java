/*
 * Binds one banner object to a rounded image inside a frame. setBanner stores the object and sets
 * bit 0x1, invalidateAll sets bit 0x2, and requestRebind schedules executeBindings. That pass
 * takes a copy of the flags, clears them, and reads the image address and target from the banner
 * when either bit is set. It then hands both strings to shared adapters that load the image and
 * attach a click jump. A null banner leaves both strings null, and the adapters still run with
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BannerBindingImpl extends BannerBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout container;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it, so the first
     * pass sees only 0x2.
     */
    public long mDirtyFlags = -1L;

    public BannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 2 slots: slot 1 is the image and slot 0
        // the frame.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));

    }

    public BannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current banner even when
        // none has been set yet.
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
        // 15 is the generated id of the banner variable; any other id returns false so the caller
        // knows it was ignored, and a wrong object type fails the cast.
        if (15 == variableId) {
            setBanner((fennonex.network.bean.ShortVideoPlazaBean.DataListBean.BannerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable fennonex.network.bean.ShortVideoPlazaBean.DataListBean.BannerBean Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // Set under the lock so a pass running on another thread either sees this bit or
            // leaves it for the next pass.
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
        synchronized(this) {
            // The copy and the clear happen together under the lock, so a setter running after
            // this point re-marks the flags and triggers a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerTarget = null;
        fennonex.network.bean.ShortVideoPlazaBean.DataListBean.BannerBean banner = this.mBanner;
        java.lang.String bannerImage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (banner != null) {
                    // read banner.image
                    bannerImage = banner.getImage();
                    // read banner.target
                    bannerTarget = banner.getTarget();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The target goes out with a fixed event name; the other adapter arguments are null.
            app.binding.BindingAdapters.bindJumpClick(this.imageView, bannerTarget, null, "onClickPlazaBanner", null, null);
            app.binding.BindingAdapters.loadImageUrl(this.imageView, bannerImage, null, null, null);
        }
    }

}
