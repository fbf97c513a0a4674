/*
 * Renders one coupon card from a coupon object. setCoupon sets bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings does all its work when either bit is set. The state value picks the
 * look: state 0 shows the svip button at full opacity, while any other value dims the card to 0.56
 * and shows a status icon, the expired one for 4 and the used one otherwise. Text fields are
 * normalized so that null becomes "". The svip button's click jump is attached only on a full
 * invalidation. Bits above 0x2 are set only in the local flag copy, to record which branch each
 * condition took.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.fennonex.gqjianpu.R;

public class CouponItemBindingImpl extends CouponItemBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Three image views with ids but no bindings take slots 9, 10 and 11 of the 12-slot array.
        sViewsWithIds.put(R.id.ivTopBg, 9);
        sViewsWithIds.put(R.id.ivBottomBg, 10);
        sViewsWithIds.put(R.id.ivTag, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView expireText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView svipButton;
    public long mDirtyFlags = -1L;

    public CouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));

    }

    public CouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view in its slot; a mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.priceText.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.descriptionText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.descriptionText.setTag(null);
        this.expireText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.expireText.setTag(null);
        this.statusIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.statusIcon.setTag(null);
        this.svipButton = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.svipButton.setTag(null);
        this.nameText.setTag(null);
        this.limitText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is also the only trigger for the svip click binding, so that listener is
                // attached at construction and on any later invalidateAll.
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
        // 15 is the coupon variable id; an object of another type fails the cast.
        if (15 == variableId) {
            setCoupon((fennonex.network.bean.CouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable fennonex.network.bean.CouponBean Bean) {
        this.mCoupon = Bean;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fennonex.network.bean.CouponBean bean = this.mCoupon;
        // Every derived value below depends on the coupon, so a new coupon (0x1) and a full
        // invalidation (0x2) take the same path.
        long beanDirtyFlags = dirtyFlags & 0x3L;
        java.lang.String description01;
        boolean description01IsEmpty;
        boolean descriptionIsEmpty;
        boolean titleIsEmpty;
        boolean discountDescIsEmpty;
        android.graphics.drawable.Drawable statusIconDrawable;
        int svipVisibility;
        float layoutRootAlpha;
        java.lang.String expireTimeString;
        boolean discountTypeIsEmpty;
        java.lang.String description;
        int statusVisibility;
        java.lang.String discountDesc;
        java.lang.String title;
        java.lang.String discountType;

        if (beanDirtyFlags != 0) {
                java.lang.String expireTime;
                int state;
                if (bean != null) {
                    // read bean.description01
                    description01 = bean.getDescription01();
                    // read bean.description
                    description = bean.getDescription();
                    // read bean.title
                    title = bean.getTitle();
                    // read bean.expire_time
                    expireTime = bean.getExpire_time();
                    // read bean.state
                    state = bean.getState();
                    // read bean.discount_type
                    discountType = bean.getDiscount_type();
                    // read bean.discount_desc
                    discountDesc = bean.getDiscount_desc();
                }
                else {
                    // A null coupon reads as state 0 with null strings, so it renders like a
                    // normal coupon with blank texts and no expiry line.
                    discountDesc = null;
                    description01 = null;
                    description = null;
                    title = null;
                    expireTime = null;
                    state = 0;
                    discountType = null;
                }

                // isEmpty treats null and "" alike; these flags drive the "" substitution further
                // down.
                description01IsEmpty = android.text.TextUtils.isEmpty(description01);
                descriptionIsEmpty = android.text.TextUtils.isEmpty(description);
                titleIsEmpty = android.text.TextUtils.isEmpty(title);
                // read ("有效期至：") + (bean.expire_time)
                expireTimeString = expireTime == null ? null : ("有效期至：") + (expireTime);
                int couponType = androidx.databinding.ViewDataBinding.safeUnbox(state);
                discountTypeIsEmpty = android.text.TextUtils.isEmpty(discountType);
                discountDescIsEmpty = android.text.TextUtils.isEmpty(discountDesc);
                if(beanDirtyFlags != 0) {
                    if(description01IsEmpty) {
                            // The pair 0x20/0x10 records in the local copy whether description01
                            // was empty; the same pattern follows for description (0x8000/0x4000),
                            // title (0x800/0x400), discount type (0x8/0x4) and discount desc
                            // (0x2000/0x1000).
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(descriptionIsEmpty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(titleIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(discountTypeIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(discountDescIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read (ValueOf(bean.state)) == (4)
                boolean couponTypeIsExpired = couponType == 4;
                // read (ValueOf(bean.state)) == (0)
                boolean couponTypeIsNormal = couponType == 0;
                // The normal and not-normal flags are exact complements, so exactly one of the
                // svip button and the status icon is visible.
                boolean couponTypeIsNotNormal = couponType != 0;
                if((dirtyFlags & 0x3L) != 0) {
                    if(couponTypeIsExpired) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(couponTypeIsNormal) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(couponTypeIsNotNormal) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read couponTypeIsExpired ? @drawable/ic_coupon_expired : @drawable/ic_coupon_used
                statusIconDrawable = AppCompatResources.getDrawable(statusIcon.getContext(), ((couponTypeIsExpired) ? (R.drawable.ic_coupon_expired) : (R.drawable.ic_coupon_used)));
                // read couponTypeIsNormal ? View.VISIBLE : View.GONE
                svipVisibility = ((couponTypeIsNormal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read couponTypeIsNotNormal ? 0.56f : 1f
                layoutRootAlpha = ((couponTypeIsNotNormal) ? (0.56f) : (1f));
                // read couponTypeIsNotNormal ? View.VISIBLE : View.GONE
                statusVisibility = ((couponTypeIsNotNormal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            // With neither bit set these defaults are never applied, because every view write
            // below is gated by the same mask.
            discountDesc = null;
            description01 = null;
            layoutRootAlpha = 0f;
            statusIconDrawable = null;
            discountTypeIsEmpty = false;
            svipVisibility = 0;
            statusVisibility = 0;
            expireTimeString = null;
            description = null;
            discountDescIsEmpty = false;
            title = null;
            description01IsEmpty = false;
            descriptionIsEmpty = false;
            titleIsEmpty = false;
            discountType = null;
        }
        // A second step under the same mask replaces empty texts with "", so every text view below
        // gets a non-null string.
        long rebindFlags = dirtyFlags & 0x3L;
        if (rebindFlags != 0) {

                // read discountTypeIsEmpty ? "" : discountType
                discountType = ((discountTypeIsEmpty) ? ("") : (discountType));
                // read description01IsEmpty ? "" : description01
                description01 = ((description01IsEmpty) ? ("") : (description01));
                // read titleIsEmpty ? "" : title
                title = ((titleIsEmpty) ? ("") : (title));
                // read discountDescIsEmpty ? "" : discountDesc
                discountDesc = ((discountDescIsEmpty) ? ("") : (discountDesc));
                // read descriptionIsEmpty ? "" : description
                description = ((descriptionIsEmpty) ? ("") : (description));
        }
        else {
            title = null;
            discountType = null;
            description01 = null;
            discountDesc = null;
            description = null;
        }
        if (rebindFlags != 0) {

            // description01 goes to the price view, title to the name view, discount desc to the
            // limit view and discount type to the date view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, description01);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireText, expireTimeString);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
            this.statusIcon.setVisibility(statusVisibility);
            this.svipButton.setVisibility(svipVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitText, discountDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, discountType);
            // The alpha is applied only when getBuildSdkInt reports SDK 11 or above.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.layoutRoot.setAlpha(layoutRootAlpha);
            }
        }
        // Only a full invalidation attaches the jump, because its target is a fixed string that
        // does not depend on the coupon.
        if ((dirtyFlags & 0x2L) != 0) {

                app.binding.BindingAdapters.bindJumpClick(this.svipButton, "ccpiano://detail/svip?requireLogin=1&requireResult=1", null, null, null, null);
        }
    }

}
