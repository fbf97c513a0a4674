/*
 * Binds a payment screen to three variables: a tab index that checks one of two tabs, a max value
 * shown as the price and a min value shown as the balance. Each setter stores its value, sets one
 * dirty bit under the lock (0x1 tab, 0x2 max, 0x4 min) and requests a rebind, while invalidateAll
 * sets 0x8. executeBindings snapshots and clears the bits and updates only the views whose inputs
 * changed, treating 0x8 as a change to every input. No includes or observable fields are involved.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.common.TextFormatter;

import com.fennonex.gqjianpu.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityScoreOrderPayBinding extends TabPagerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView balanceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView moneyText;

    static {
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.llLayoutBalanceMoney, 6);
        sViewsWithIds.put(R.id.tabLayoutVip, 7);
        sViewsWithIds.put(R.id.viewPagerVip, 8);
        sViewsWithIds.put(R.id.btnConfirmPay, 9);
    }

    public ActivityScoreOrderPayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ActivityScoreOrderPayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no fields are observed; slot 0, the root FrameLayout, becomes
        // pageContainer.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.view.View) bindings[5]
                , (android.widget.FrameLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[7]
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );
        this.firstTab.setTag(null);
        this.secondTab.setTag(null);
        this.balanceText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.balanceText.setTag(null);
        this.moneyText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.moneyText.setTag(null);
        this.pageContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts ids 8, 59 and 5; a value of the wrong type throws ClassCastException at the
        // cast.
        if (8 == variableId) {
            setTabIndex((java.lang.Integer) variable);
        } else if (59 == variableId) {
            setMaxValue((java.lang.Double) variable);
        } else if (5 == variableId) {
            setMinValue((java.lang.Double) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabIndex(@Nullable java.lang.Integer TabIndex) {
        this.mTabIndex = TabIndex;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setMaxValue(@Nullable java.lang.Double MaxValue) {
        this.mMaxValue = MaxValue;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void setMinValue(@Nullable java.lang.Double MinValue) {
        this.mMinValue = MinValue;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Integer tabIndex = mTabIndex;
        java.lang.Double maxValue = mMaxValue;
        java.lang.Double minValue = mMinValue;
        // 0x9 is the tab bit or a full invalidation.
        long tabDirty = 0x9L & dirtyFlags;
        boolean firstChecked = false;
        boolean secondChecked;
        if (tabDirty != 0L) {
            // safeUnbox turns null into 0, so a null index checks the first tab; index 1 checks
            // the second, and any other value such as 2 unchecks both.
            int index = safeUnbox(tabIndex);
            boolean isFirst = index == 0;
            if (index == 1) {
                firstChecked = true;
            }
            boolean first = safeUnbox(isFirst);
            secondChecked = safeUnbox(firstChecked);
            // firstChecked held whether the index is 1; that value is copied to secondChecked
            // before being overwritten with the index-0 result.
            firstChecked = first;
        } else {
            secondChecked = false;
        }
        long priceDirty = 0xaL & dirtyFlags;
        java.lang.String balance = null;
        // 0xa is the max bit or a full invalidation; for example, a maxValue of 30.0 gives "¥
        // 30.0".
        java.lang.String price = priceDirty != 0L ? "¥ " + maxValue : null;
        long balanceDirty = dirtyFlags & 0xcL;
        if (balanceDirty != 0L) {
            // 0xc is the min bit or a full invalidation; the formatted min value is wrapped
            // between the prefix and a closing parenthesis.
            java.lang.String balancePrefix = "(余额" + TextFormatter.formatMoney(minValue);
            balance = balancePrefix + ")";
        }
        if (tabDirty != 0L) {
            this.firstTab.setChecked(firstChecked);
            this.secondTab.setChecked(secondChecked);
        }
        if (balanceDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balance);
        }
        if (priceDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, price);
        }
    }
}
