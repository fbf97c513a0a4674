/*
 * Concrete binding for a membership info screen that shows a VipInfoBean's name in an expiry text
 * and builds the pay button label from its price. setVariable routes ids 15 and 55 to setVipInfo
 * and setPlayState. setVipInfo stores the bean, marks dirty flag 0x2 and requests a rebind.
 * executeBindings later takes the flags, clears them and writes both texts when flag 0x2 or 0x4 is
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vip.pay.PaymentViewModel;

import fennonex.network.bean.VipInfoBean;

import com.fennonex.gqjianpu.R;

public class VipInfoBinding2 extends VipInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the loading view and recycler get table entries, at slots 3 and 4; mapBindings
        // finds slots 1 and 2, the expire text and buy button, through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.rv_content, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VipInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public VipInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buyButton.setTag(null);
        this.expireText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and falls within the 0x6 mask that executeBindings
                // tests, so the first pass writes both texts even before a VipInfoBean is set.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (15 == variableId) {
            setVipInfo((VipInfoBean) variable);
        }
        else if (55 == variableId) {
            setPlayState((PaymentViewModel.PayMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipInfo(@Nullable VipInfoBean VipInfo) {
        this.mVipInfo = VipInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Takes a snapshot and clears under the lock, so a change that arrives during the pass
            // sets fresh flags and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vipInfoName = null;
        java.lang.String vipInfoPrice = null;
        java.lang.String payText = null;
        // Read once into a local so both texts come from the same bean, even if mVipInfo is
        // replaced during the pass.
        fennonex.network.bean.VipInfoBean vipInfo = mVipInfo;

        if ((dirtyFlags & 0x6L) != 0) {



                if (vipInfo != null) {
                    // read vipInfo.name
                    vipInfoName = vipInfo.getName();
                    // read vipInfo.price
                    vipInfoPrice = vipInfo.getPrice();
                }


                // pay button label: "立即支付" + price + "元"
                payText = ("立即支付") + (vipInfoPrice);
                // A price of "68" gives 立即支付68元; with a null bean or null price, string
                // concatenation puts "null" in the middle.
                payText = ((payText) + ('元'));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyButton, payText);
            // A null bean leaves vipInfoName null, and that null is passed to the adapter for the
            // expire text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireText, vipInfoName);
        }
    }
    // dirty flags: 0x2 vipInfo changed, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setPlayState(@Nullable PaymentViewModel.PayMethod PlayState) {
    }
}
