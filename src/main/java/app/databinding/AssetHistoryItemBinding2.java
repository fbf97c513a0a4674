/*
 * Binds one asset-history record to a row and writes three text views: amountText2 gets the amount
 * with a sign and a color, amountText gets the creation time and dateText gets the info.
 * setHistory stores the record, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit
 * 0x2 instead. executeBindings later takes and clears the flags under the object's lock and
 * refreshes all three views when either bit is present.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fennonex.network.bean.MyAssetHistoryBean;

public class AssetHistoryItemBinding2 extends AssetHistoryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call narrows it to 0x2, so
     * the first executeBindings still writes every view.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView amountText2;

    public AssetHistoryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public AssetHistoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout put on each mapped view, and
        // setRootTag then lets the root view lead back to this binding.
        this.rootView.setTag(null);
        this.amountText2 = (TextView) bindings[3];
        this.amountText2.setTag(null);
        this.amountText.setTag(null);
        this.dateText.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; other ids return false so the caller knows nothing was
        // applied, and a value that is not a MyAssetHistoryBean fails the cast.
        if (15 == variableId) {
            setHistory((fennonex.network.bean.MyAssetHistoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable MyAssetHistoryBean History) {
        this.history = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during
            // binding leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        fennonex.network.bean.MyAssetHistoryBean history = this.history;
        long historyDirty = dirtyFlags & 0x3L;
        boolean isIncome = false;
        java.lang.String displayedAmount = null;
        java.lang.String historyInfo;
        java.lang.String historyAmount;
        int amountColor;
        java.lang.String historyCreatime;
        if (historyDirty != 0L) {
            java.lang.String historyAmount_color;
            if (history != null) {
                historyInfo = history.getInfo();
                historyAmount_color = history.getAmount_color();
                historyCreatime = history.getCreatime();
                historyAmount = history.getAmount();
            } else {
                historyAmount = null;
                historyInfo = null;
                historyAmount_color = null;
                historyCreatime = null;
            }
            // amount_color must be null or a string Color.parseColor accepts, such as "#FF8800".
            // Null keeps the current text color; anything else throws IllegalArgumentException.
            amountColor = historyAmount_color != null ? Color.parseColor(historyAmount_color) : this.amountText2.getCurrentTextColor();
            // A non-numeric amount makes Double.parseDouble throw NumberFormatException. Example:
            // "12.5" counts as income and is shown as "+12.5", while "-3" and "0" do not and are
            // shown unchanged.
            if (historyAmount != null && Double.parseDouble(historyAmount) > 0.0) {
                isIncome = true;
            }
            if (historyDirty != 0L) {
                if (isIncome) {
                        // Bits 0x8 and 0x4 record which branch was taken; only 0x8 is read below,
                        // to decide whether the plus-prefixed string is built.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        } else {
            historyAmount = null;
            historyCreatime = null;
            historyInfo = null;
            amountColor = 0;
        }
        java.lang.String signedAmount = (dirtyFlags & 0x8L) != 0L ? "+" + historyAmount : null;
        long historyDirty2 = dirtyFlags & 0x3L;
        if (historyDirty2 != 0L) {
            // With a null record, isIncome stays false and the amount view gets null text.
            displayedAmount = isIncome ? signedAmount : historyAmount;
        }
        if (historyDirty2 != 0L) {
            TextViewBindingAdapter.setText(amountText2, displayedAmount);
            this.amountText2.setTextColor(amountColor);
            TextViewBindingAdapter.setText(amountText, historyCreatime);
            TextViewBindingAdapter.setText(dateText, historyInfo);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
