/*
 * Binds one VIP price option from a VipPriceBean. setVipPrice stores the bean, sets dirty bit 0x1
 * and requests a rebind, and invalidateAll sets 0x2. When either bit is set, executeBindings
 * copies six bean strings into views and hides the views whose source text is empty. The flags are
 * read and cleared under a lock on this object, and the local copy gains one of two bits for each
 * emptiness test. The constructor fills a ten-slot array, with the content layout, guideline and
 * buy button placed at slots 7 to 9 by id.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.mobile.auth.R;

public class VipPriceBinding2 extends VipPriceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 are the id-only views; the second constructor casts the same slots.
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.guideline, 8);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.buy, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowView;

    public VipPriceBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public VipPriceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // priceView (slot 2) and arrowView (slot 6) are kept here; the other bound views come from
        // the base class.
        this.priceView = (android.widget.TextView) bindings[2];
        this.priceView.setTag(null);
        this.arrowView = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.arrowView.setTag(null);
        this.originalPrice.setTag(null);
        this.note.setTag(null);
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
        // Id 15 stores the bean; other ids return false.
        if (15 == variableId) {
            setVipPrice((fennonex.network.bean.VipPriceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVipPrice(@Nullable fennonex.network.bean.VipPriceBean VipPrice) {
        this.vipPrice = VipPrice;
        synchronized(this) {
            // ORs in bit 0x1, so a pending invalidate bit 0x2 is kept.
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
            // Snapshot and clear under the lock, so a setter call after this point schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fennonex.network.bean.VipPriceBean vipPrice = this.vipPrice;
        boolean VipPricesecond_descIsEmpty = false;
        boolean VipPricedescIsEmpty = false;
        boolean VipPricediscount_descIsEmpty = false;
        java.lang.String vipPricediscount_desc = null;
        java.lang.String vipPricelast_time = null;
        int titleVisibility = 0;
        int subtitleVisibility = 0;
        int VipPriceArrowViewVISIBLEGONE = 0;
        java.lang.String vipPricename = null;
        java.lang.String vipPricesecond_desc = null;
        java.lang.String vipPricedesc = null;
        java.lang.String vipPriceprice = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all six strings null, which the emptiness tests below treat
                // as empty.
                if (vipPrice != null) {
                    // read vipPrice.second_desc
                    vipPricesecond_desc = vipPrice.getSecond_desc();
                    // read vipPrice.desc
                    vipPricedesc = vipPrice.getDesc();
                    // read vipPrice.price
                    vipPriceprice = vipPrice.getPrice();
                    // read vipPrice.discount_desc
                    vipPricediscount_desc = vipPrice.getDiscount_desc();
                    // read vipPrice.last_time
                    vipPricelast_time = vipPrice.getLast_time();
                    // read vipPrice.name
                    vipPricename = vipPrice.getName();
                }


                // TextUtils.isEmpty is true for null and for a zero-length string, so either case
                // hides the view.
                VipPricesecond_descIsEmpty = TextUtils.isEmpty(vipPricesecond_desc);
                VipPricedescIsEmpty = TextUtils.isEmpty(vipPricedesc);
                VipPricediscount_descIsEmpty = TextUtils.isEmpty(vipPricediscount_desc);
            // Each test sets one of a pair of local bits (0x8 or 0x4, 0x20 or 0x10, 0x80 or 0x40),
            // recording which visibility branch applies.
            if((dirtyFlags & 0x3L) != 0) {
                if(VipPricesecond_descIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(VipPricedescIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(VipPricediscount_descIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // empty texts hide their views
                titleVisibility = VipPricesecond_descIsEmpty ? 8 : 0;
                // 8 is View.GONE, so an empty text frees its space, and 0 is View.VISIBLE. For
                // example, an empty second_desc gives the title 8, while a non-empty desc gives
                // the subtitle 0.
                subtitleVisibility = VipPricedescIsEmpty ? 8 : 0;
                VipPriceArrowViewVISIBLEGONE = VipPricediscount_descIsEmpty ? 8 : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Bean fields map to views as follows: title shows second_desc, subtitle desc,
            // priceView last_time, originalPrice name, and note price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vipPricesecond_desc);
            this.title.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, vipPricedesc);
            this.subtitle.setVisibility(subtitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, vipPricelast_time);
            // arrowView is shown only when discount_desc is non-empty, and that same string is
            // then passed to loadImageUrl.
            this.arrowView.setVisibility(VipPriceArrowViewVISIBLEGONE);
            // bind: @{vipPrice.discount_desc}
            BindingAdapters.loadImageUrl(this.arrowView, vipPricediscount_desc, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, vipPricename);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, vipPriceprice);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
