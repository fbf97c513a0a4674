/*
 * Holds the views of a recharge screen: a confirm button, four option rows, a divider, eight
 * checked text options and a price text. Alongside them sit six bindable variables: three charge
 * options, the selected charge, its index and a selected text. All six setters are abstract and
 * filled in by subclasses, and mSelectedText is the only variable with a setter but no getter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ChargeBean;

public abstract class RechargeBinding extends ViewDataBinding {

    /**
     * Three candidate charge beans, each with its own setter; any of them may be null.
     */
    @Bindable public ChargeBean mFirstCharge;
    @Bindable public ChargeBean mSecondCharge;
    @Bindable public ChargeBean mThirdCharge;
    /**
     * Kept separately from the three options, so it can hold a bean that none of them holds.
     */
    @Bindable public ChargeBean mSelectedCharge;
    /**
     * Boxed Integer, so it may be null before setSelectedIndex runs; unboxing it without a null
     * check throws NullPointerException.
     */
    @Bindable public Integer mSelectedIndex;
    /**
     * Has a setter but no getter, so it can only be read back through this public field.
     */
    @Bindable public String mSelectedText;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final LinearLayoutCompat firstOptionLayout;

    @NonNull
    public final LinearLayoutCompat secondOptionLayout;

    @NonNull
    public final LinearLayoutCompat thirdOptionLayout;

    @NonNull
    public final LinearLayoutCompat fourthOptionLayout;

    @NonNull
    public final View divider;

    /**
     * Eight checked text options sit beside four option rows and three charge beans; nothing in
     * this class ties them to one another.
     */
    @NonNull
    public final AppCompatCheckedTextView firstOptionCheck;

    @NonNull
    public final AppCompatCheckedTextView secondOptionCheck;

    @NonNull
    public final AppCompatCheckedTextView thirdOptionCheck;

    @NonNull
    public final AppCompatCheckedTextView fourthOptionCheck;

    @NonNull
    public final AppCompatCheckedTextView fifthOptionCheck;

    @NonNull
    public final AppCompatCheckedTextView sixthOptionCheck;

    @NonNull
    public final AppCompatCheckedTextView seventhOptionCheck;

    @NonNull
    public final AppCompatCheckedTextView eighthOptionCheck;

    @NonNull
    public final AppCompatTextView priceText;

    /**
     * Takes fifteen view arguments, each stored in the final field of the same name. A subclass
     * must pass them in exactly this order, because several arguments share a type and a swap
     * would compile but wire the wrong view.
     */
    public RechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton confirmButton, LinearLayoutCompat firstOptionLayout, LinearLayoutCompat secondOptionLayout, LinearLayoutCompat thirdOptionLayout, LinearLayoutCompat fourthOptionLayout, View divider, AppCompatCheckedTextView firstOptionCheck, AppCompatCheckedTextView secondOptionCheck, AppCompatCheckedTextView thirdOptionCheck, AppCompatCheckedTextView fourthOptionCheck, AppCompatCheckedTextView fifthOptionCheck, AppCompatCheckedTextView sixthOptionCheck, AppCompatCheckedTextView seventhOptionCheck, AppCompatCheckedTextView eighthOptionCheck, AppCompatTextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
        this.thirdOptionLayout = thirdOptionLayout;
        this.fourthOptionLayout = fourthOptionLayout;
        this.divider = divider;
        this.firstOptionCheck = firstOptionCheck;
        this.secondOptionCheck = secondOptionCheck;
        this.thirdOptionCheck = thirdOptionCheck;
        this.fourthOptionCheck = fourthOptionCheck;
        this.fifthOptionCheck = fifthOptionCheck;
        this.sixthOptionCheck = sixthOptionCheck;
        this.seventhOptionCheck = seventhOptionCheck;
        this.eighthOptionCheck = eighthOptionCheck;
        this.priceText = priceText;
    }

    /**
     * Subclasses implement each setter; assigning a field directly skips whatever they do.
     */
    public abstract void setFirstCharge(@Nullable ChargeBean firstCharge);

    @Nullable
    public ChargeBean getFirstCharge() {
        return mFirstCharge;
    }

    public abstract void setSelectedCharge(@Nullable ChargeBean selectedCharge);

    @Nullable
    public ChargeBean getSelectedCharge() {
        return mThirdCharge;
    }

    public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

    @Nullable
    public Integer getSelectedIndex() {
        return mSelectedIndex;
    }

    public abstract void setSecondCharge(@Nullable ChargeBean secondCharge);

    @Nullable
    public ChargeBean getSecondCharge() {
        return mSelectedCharge;
    }

    public abstract void setThirdCharge(@Nullable ChargeBean thirdCharge);

    @Nullable
    public ChargeBean getThirdCharge() {
        return mSecondCharge;
    }

    public abstract void setSelectedText(@Nullable String selectedText);
}
