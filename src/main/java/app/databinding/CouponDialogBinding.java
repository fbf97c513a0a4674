/*
 * Binds one coupon object to a dialog layout. The constructor finds thirteen views by id or by
 * binding tag, passes ten to the superclass, keeps three itself, and marks everything dirty.
 * setCoupon and setVariable store the coupon and set a dirty bit. The later executeBindings pass
 * reads the coupon's title, discount price, expiry and description and writes text into five
 * views. mDirtyFlags, guarded by synchronizing on the binding, is the only state linking the
 * setters to that pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.TextFormatter;

public class CouponDialogBinding extends CouponItemBinding2  {

    /**
     * No layouts are included, so no child bindings exist.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 6 to 12 are found by id. Slots 0 to
        // 5 come from binding tags on the six bound views, whose tags the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.tvTitle, 6);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.ivTopBg, 7);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.ivBottomBg, 8);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.ivTag, 9);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.tvCouponPriceTag, 10);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.tvSeeCoupon, 11);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.ivClose, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView validityView;

    public CouponDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 13 covers slots 0 to 12; the highest slot is the one registered for ivClose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CouponDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange has no cases.
        // Each argument is cast from a fixed slot, so these slot numbers must agree with
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Once the views are captured, their binding tags are cleared. The root gets its own tag
        // through setRootTag so the binding can be found again from the view.
        this.title.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.descriptionView.setTag(null);
        this.validityView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.validityView.setTag(null);
        this.value1.setTag(null);
        this.value2.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first pass fill every view even if setCoupon is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the field's all-ones start value with 0x2
                // alone. That bit lies inside the 0x3 mask tested in executeBindings, so the next
                // pass rebinds every view from the current coupon, null included.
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
        // Id 15 is the only variable this layout accepts. Any other id returns false so the caller
        // can tell the variable does not exist here.
        if (15 == variableId) {
            setCoupon((fennonex.network.bean.CouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoupon(@Nullable fennonex.network.bean.CouponBean Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost while executeBindings is swapping
            // the flags to zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // requestRebind schedules a pass rather than running one, so several setter calls in a row
        // collapse into a single executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, every change notice is reported as irrelevant.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits and triggers another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The coupon is read once, so the whole pass works on one object even if setCoupon runs
        // meanwhile.
        fennonex.network.bean.CouponBean coupon = mCoupon;
        java.lang.String couponTitle = null;
        java.lang.String couponDiscountPrice = null;
        java.lang.String couponExpireTime = null;
        java.lang.String couponDescription = null;
        java.lang.String validityText = null;
        java.lang.String thresholdText = null;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null coupon all four strings stay null, and the text setters below then
                // empty those views.
                if (coupon != null) {
                    couponTitle = coupon.getTitle();
                    couponDiscountPrice = coupon.getDiscount_price();
                    couponExpireTime = coupon.getExpire_time();
                    couponDescription = coupon.getDescription();
                }

                // shortenDateTime receives null when there is no coupon, so its own null handling
                // decides both expiry texts in that case.
                java.lang.String shortExpireTime = TextFormatter.shortenDateTime(couponExpireTime);
                validityText = "\u6709\u6548\u671f\u81f3\uff1a" + shortExpireTime;
                thresholdText = ("\u6ee1" + shortExpireTime) + "\u53ef\u7528";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are written in one block because every value depends only on the
            // coupon bit or the invalidate bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, thresholdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, couponDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validityView, validityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value1, couponTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value2, couponDiscountPrice);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coupon
        flag 1 (0x2L): null
    flag mapping end*/
}
