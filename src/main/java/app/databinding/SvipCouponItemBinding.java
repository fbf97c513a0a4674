/*
 * Renders one coupon row from a ConfirmOrderSvipCouponBean and the CouponBean it carries.
 * setCoupon stores the bean and raises dirty bit 0x1, invalidateAll raises 0x2, and either bit
 * makes executeBindings recompute every value. The pass reads the outer bean for the last-item
 * flag and the inner CouponBean for the state, texts and expiry. It turns empty texts into "",
 * hides the divider on the last row, and sets the row's alpha from the state. mDirtyFlags is
 * copied and cleared under the lock before any view is touched.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ConfirmOrderSvipCouponBean;
import fennonex.network.bean.CouponBean;

import com.fennonex.gqjianpu.R;

public class SvipCouponItemBinding extends SvipCouponBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Besides the tagged views, mapBindings places the view with id pay_coupon at slot 6 of
        // the 7-slot array; the other slots come from layout tags.
        sViewsWithIds.put(R.id.pay_coupon, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SvipCouponItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SvipCouponItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6, found by id, is passed to the parent but gets no setTag(null) below.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.dividerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        this.checkbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCoupon(@Nullable ConfirmOrderSvipCouponBean Coupon) {
        // notifyPropertyChanged(15) reports variable id 15, the same id that setVariable accepts
        // for the coupon.
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 15 is taken. Any other id returns false, and a value of another type throws
            // ClassCastException on the cast.
            if (15 == variableId) {
                setCoupon((ConfirmOrderSvipCouponBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldInnerId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponDescription01 = null;
        java.lang.String couponDiscountType = null;
        java.lang.String couponDiscountDesc = null;
        java.lang.String couponExpireTimeText = null;
        boolean couponDescription01Empty = false;
        boolean couponDiscountTypeEmpty = false;
        boolean couponDiscountDescEmpty = false;
        int dividerVisibility = 0;
        float rootAlpha = 0.0f;
        ConfirmOrderSvipCouponBean coupon = this.mCoupon;

        if ((dirtyFlags & 0x3L) != 0) {
            CouponBean couponCountBean = null;
            boolean couponLastItem = false;

                // A null coupon leaves countBean null and lastItem false, so the divider shows and
                // every text path below sees nulls.
                if (coupon != null) {
                    // read coupon.countBean
                    couponCountBean = coupon.getCountBean();
                    // read coupon.lastItem
                    couponLastItem = coupon.isLastItem();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(couponLastItem) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            int couponCountBeanState = 0;
            java.lang.String couponExpireTime = null;

                // With a null countBean, state stays 0, so the row keeps full alpha. All texts
                // become "" except the expiry text, which stays null.
                if (couponCountBean != null) {
                    // read countBean.state
                    couponCountBeanState = couponCountBean.getState();
                    // read countBean.description01
                    couponDescription01 = couponCountBean.getDescription01();
                    // read countBean.discountType
                    couponDiscountType = couponCountBean.getDiscount_type();
                    // read countBean.expireTime
                    couponExpireTime = couponCountBean.getExpire_time();
                    // read countBean.discountDesc
                    couponDiscountDesc = couponCountBean.getDiscount_desc();
                }
            dividerVisibility = couponLastItem ? View.GONE : View.VISIBLE;
            int couponState = ViewDataBinding.safeUnbox(couponCountBeanState);
            couponDescription01Empty = android.text.TextUtils.isEmpty(couponDescription01);
            couponDiscountTypeEmpty = android.text.TextUtils.isEmpty(couponDiscountType);
            // Example: an expire_time of "X" shows as the fixed prefix followed by "X". A null
            // expire_time leaves the view's text null rather than showing the bare prefix.
            couponExpireTimeText = couponExpireTime == null ? null : "有效期至：" + couponExpireTime;
            couponDiscountDescEmpty = android.text.TextUtils.isEmpty(couponDiscountDesc);

            if((dirtyFlags & 0x3L) != 0) {
                if(couponDescription01Empty) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(couponDiscountTypeEmpty) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(couponDiscountDescEmpty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // Example: state 0 gives alpha 1.0, while state 1 and state -1 both count as non-zero.
            boolean couponStateNotZero = couponState != 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(couponStateNotZero) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            // a coupon with a non-zero state is shown faded
            rootAlpha = couponStateNotZero ? 0.2f : 1.0f;
        }
        java.lang.String shownDescription = null;
        java.lang.String shownDiscountType = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Null or empty texts are replaced by "", so these views receive an empty string
            // instead of null.
            shownDescription = couponDescription01Empty ? "" : couponDescription01;
            // couponDiscountDesc is overwritten in place because descView reads this same variable
            // below.
            if (couponDiscountDescEmpty) {
                couponDiscountDesc = "";
            }
            shownDiscountType = couponDiscountTypeEmpty ? "" : couponDiscountType;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.dividerView.setVisibility(dividerVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descView, couponDiscountDesc);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, shownDiscountType);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, couponExpireTimeText);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, shownDescription);

            // setAlpha exists only from API 11, so builds below that skip the alpha change.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {

                this.rootLayout.setAlpha(rootAlpha);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
