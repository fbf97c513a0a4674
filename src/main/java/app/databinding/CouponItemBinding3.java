/*
 * Binds a CouponBean to a coupon row, choosing text, colours, background, state icon and opacity
 * from the coupon's state code. setBean stores the bean, marks bit 0x1 and requests a rebind,
 * while invalidateAll marks bit 0x2. executeBindings snapshots and clears the dirty bits under the
 * lock. It derives every view value in one pass and writes them only when bit 0x1 or 0x2 was set.
 * State 4 switches the coupon to its expired look, state 2 lowers its opacity and state 0 picks
 * the usable icon.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.TextFormatter;
import fennonex.network.bean.CouponBean;

import com.fennonex.gqjianpu.R;

public class CouponItemBinding3 extends CouponBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the guideline is located by id, into slot 8 of the nine-slot bindings array; the
        // other views are found through their binding tags.
        sViewsWithIds.put(R.id.guideline, 8);
    }

    // views
    @NonNull
    public final ConstraintLayout couponLayout;
    @NonNull
    public final AppCompatTextView discountTextView;
    @NonNull
    public final AppCompatImageView stateIconView;
    @NonNull
    public final AppCompatTextView descriptionView;
    @NonNull
    public final AppCompatTextView stateTextView;
    public long mDirtyFlags = -1L;

    public CouponItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CouponItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (Guideline) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[5]
            );
        this.descText.setTag(null);
        this.iconImage.setTag(null);
        this.couponLayout = (ConstraintLayout) bindings[0];
        this.couponLayout.setTag(null);
        this.discountTextView = (AppCompatTextView) bindings[3];
        this.discountTextView.setTag(null);
        this.stateIconView = (AppCompatImageView) bindings[4];
        this.stateIconView.setTag(null);
        this.descriptionView = (AppCompatTextView) bindings[6];
        this.descriptionView.setTag(null);
        this.stateTextView = (AppCompatTextView) bindings[7];
        this.stateTextView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 15 is the only one accepted; other ids return false, and a value that is not
        // a CouponBean fails the cast.
        if (15 == variableId) {
            setBean((CouponBean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable CouponBean Bean) {
        this.coupon = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * No observable fields are tracked, since the super call passes a count of 0, so field changes
     * never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponBean bean = this.coupon;
        // beanDirtyFlags is non-zero when setBean ran (0x1) or invalidateAll ran (0x2), and all
        // derived values are computed only then.
        long beanDirtyFlags = dirtyFlags & 0x3L;
        String beanTitle;
        String descriptionBean;
        String timeText;
        Drawable backgroundDrawable;
        int timeColor;
        float layoutAlpha;
        int descriptionColor;
        String beanDiscount_desc;
        int titleColor;
        int discountColor;
        boolean beanisUsed;
        boolean beanisUnused;
        if (beanDirtyFlags != 0) {
            String timeString;
            int state1;
            // A null bean falls back to state 0, so it is drawn as an unused coupon with the
            // usable icon, null texts and the non-expired colours and background.
            if (bean != null) {
                beanTitle = bean.getTitle();
                timeString = bean.getExpire_time();
                state1 = bean.getState();
                beanDiscount_desc = bean.getDiscount_desc();
                descriptionBean = bean.getDescription();
            } else {
                descriptionBean = null;
                beanTitle = null;
                state1 = 0;
                timeString = null;
                beanDiscount_desc = null;
            }
            // The expiry time is shortened here and then prefixed with the validity label when
            // timeText is built below.
            String endDateBean = TextFormatter.shortenDateTime(timeString);
            // state 4: expired, 0: unused, 2: used
            boolean beanisExpired = state1 == 4;
            beanisUnused = state1 == 0;
            beanisUsed = state1 == 2;
            if (beanDirtyFlags != 0) {
                if (beanisExpired) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // Bit 0x10000 marks a coupon that is not unused; it later selects between the used and
            // disabled icons where stateDrawable is built.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanisUnused) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                if (beanisUsed) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanisUsed) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            timeText = "有效期至：" + endDateBean;
            // Each colour and the background depend only on the expired test: state 4 takes every
            // expired-side value and the disabled background, and any other state takes the normal
            // ones. The title colour uses the same test, written negated.
            discountColor = beanisExpired ? -10066330 : -11849440;
            backgroundDrawable = AppCompatResources.getDrawable(this.iconImage.getContext(),
                    beanisExpired ? R.drawable.ic_coupon_background_disabled : R.drawable.ic_coupon_background_nor);
            timeColor = beanisExpired ? -10066330 : -16777216;
            // Only state 2 lowers the row's opacity to 0.56, and that alpha is applied to
            // couponLayout at the end.
            layoutAlpha = beanisUsed ? 0.56f : 1.0f;
            descriptionColor = beanisExpired ? -7829368 : -3236816;
            titleColor = !beanisExpired ? -13358555 : -10066330;
        } else {
            descriptionBean = null;
            beanTitle = null;
            timeText = null;
            discountColor = 0;
            backgroundDrawable = null;
            timeColor = 0;
            titleColor = 0;
            beanisUsed = false;
            layoutAlpha = 0.0f;
            beanisUnused = false;
            descriptionColor = 0;
            beanDiscount_desc = null;
        }
        // The state icon is resolved in two steps. A coupon that is not unused gets the used icon
        // for state 2 or the disabled icon otherwise, and the check below replaces this with the
        // usable icon for state 0. Example: state 4 ends with the disabled icon, state 2 with the
        // used icon, state 0 with the usable icon.
        Drawable stateDrawable = (dirtyFlags & 0x10000L) != 0
                ? beanisUsed ? AppCompatResources.getDrawable(this.stateIconView.getContext(), R.drawable.ic_coupon_state_used)
                : AppCompatResources.getDrawable(this.stateIconView.getContext(), R.drawable.ic_coupon_state_disabled) : null;
        long bindDirtyFlags = dirtyFlags & 0x3L;
        if (bindDirtyFlags != 0) {
            if (beanisUnused) {
                stateDrawable = AppCompatResources.getDrawable(this.stateIconView.getContext(), R.drawable.ic_coupon_state_use);
            }
        } else {
            stateDrawable = null;
        }
        // batch finished
        if (bindDirtyFlags != 0) {
            // All views are written together only when a variable changed or everything was
            // invalidated, so the defaults from the else branch above never reach the views.
            TextViewBindingAdapter.setText(this.descText, beanDiscount_desc);
            this.descText.setTextColor(discountColor);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, backgroundDrawable);
            // discountTextView only gets the discount colour here; its text is not set by this
            // binding.
            this.discountTextView.setTextColor(discountColor);
            ImageViewBindingAdapter.setImageDrawable(this.stateIconView, stateDrawable);
            TextViewBindingAdapter.setText(this.descriptionView, descriptionBean);
            this.descriptionView.setTextColor(descriptionColor);
            TextViewBindingAdapter.setText(this.stateTextView, timeText);
            this.stateTextView.setTextColor(timeColor);
            TextViewBindingAdapter.setText(this.titleText, beanTitle);
            this.titleText.setTextColor(titleColor);
            // View.setAlpha exists only from API 11, hence the SDK check before the whole row's
            // opacity is changed.
            if (getBuildSdkInt() >= 11) {
                this.couponLayout.setAlpha(layoutAlpha);
            }
        }
    }
}
