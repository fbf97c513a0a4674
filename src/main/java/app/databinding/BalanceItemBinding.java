/*
 * Binds a ConfirmOrderScoreItem to a checkable row made of a check box, a title label and a
 * balance text that is shown only for one item type. setData stores the item, sets bit 0x1 and
 * requests a rebind; invalidateAll sets 0x2, and executeBindings recomputes every view when either
 * bit is set. The flags sit behind this object's monitor, and executeBindings reads and clears
 * them in one locked step so a concurrent setData is not lost.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.vip.pay.ConfirmOrderScoreItem;

import com.fennonex.gqjianpu.R;

public class BalanceItemBinding extends CheckableItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // The icon has an id but no binding tag, so it is found by id, lands in slot 4 and
        // receives no bound value.
        VIEWS_WITH_IDS.put(R.id.ivIcon, 4);
    }

    @NonNull
    public final LinearLayout mRoot;
    /**
     * Slot 2, kept in this class rather than the base class; it receives the formatted balance and
     * its visibility.
     */
    @NonNull
    public final AppCompatTextView mBalanceText;

    public long mDirtyFlags = -1L;

    public BalanceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    public BalanceItemBinding(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.checkBox.setTag(null);

        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mBalanceText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mBalanceText.setTag(null);
        this.label.setTag(null);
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
            // Bit 0x2 passes the 0x3 mask on its own, so it replaces any earlier data bit.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setData(@Nullable ConfirmOrderScoreItem data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            // Id 15 routes to setData; every other id returns false and changes nothing.
            setData((ConfirmOrderScoreItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
        boolean dataIsCheck = false;
        java.lang.String dataTitle = null;
        java.lang.Double dataMoney = null;

        ConfirmOrderScoreItem data = this.data;
        int balanceVisibility = 0;
        java.lang.String balanceText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                int dataType = 0;

                // A null item leaves title null, check false, money null and type 0; type 0 fails
                // the type test, so the balance is hidden.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.isCheck()
                    dataIsCheck = data.getCheck();
                    // read data.money
                    dataMoney = data.getMoney();
                    // read data.type
                    dataType = data.getType();
                }


                // read TextFormatter.formatMoney(data.money)
                java.lang.String textFormatterMoney = app.common.TextFormatter.formatMoney(dataMoney);
                // The local bits 0x8 (type 1) and 0x4 (other types) only record the branch taken
                // in this pass; they never reach mDirtyFlags.
                boolean dataTypeIsOne = dataType == 1;

            if((dirtyFlags & 0x3L) != 0) {
                if(dataTypeIsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the balance is only shown for items of type 1
                balanceVisibility = dataTypeIsOne ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // The text is built even when it will be hidden: a fixed opening followed by
                // formatMoney's result and a closing ")".
                balanceText = "(\u4f59\u989d" + textFormatterMoney + ")";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The check box follows getCheck on every pass, overwriting any state the user set
            // since the last bind.
            this.checkBox.setChecked(dataIsCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBalanceText, balanceText);
            // INVISIBLE, unlike GONE, keeps the balance's space in the row, so rows of different
            // types keep the same layout.
            this.mBalanceText.setVisibility(balanceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, dataTitle);
        }
    }

}
