/*
 * Holds the views of a plan picker with four options (month, year, lifetime and trial) plus a
 * confirm button, a divider and a price text. Each option has a container row, a check view and a
 * check label. The ChargeBean for each option, a title and the selected index are bindable. Their
 * getters read the fields directly, while the setters are abstract, so a concrete subclass decides
 * how a new value is stored and pushed to the views. Callers write through the setters and read
 * back through the getters.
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

public abstract class ChargeSelectBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatButton confirmButton;
   /**
    * The option rows, the check views and the check labels each come in the same month, year,
    * lifetime, trial order, both here and in the constructor's parameter list.
    */
   @NonNull
   public final LinearLayoutCompat monthOption;
   @NonNull
   public final LinearLayoutCompat yearOption;
   @NonNull
   public final LinearLayoutCompat lifetimeOption;
   @NonNull
   public final LinearLayoutCompat trialOption;
   @NonNull
   public final View divider;
   @NonNull
   public final AppCompatCheckedTextView monthCheck;
   @NonNull
   public final AppCompatCheckedTextView yearCheck;
   @NonNull
   public final AppCompatCheckedTextView lifetimeCheck;
   @NonNull
   public final AppCompatCheckedTextView trialCheck;
   @NonNull
   public final AppCompatCheckedTextView monthCheckLabel;
   @NonNull
   public final AppCompatCheckedTextView yearCheckLabel;
   @NonNull
   public final AppCompatCheckedTextView lifetimeCheckLabel;
   @NonNull
   public final AppCompatCheckedTextView trialCheckLabel;
   @NonNull
   public final AppCompatTextView priceText;
   /**
    * A boxed Integer, so it stays null until a value is set. Code that unboxes it must check for
    * null first or it will throw.
    */
   @Bindable
   public Integer selectedIndex;
   @Bindable
   public ChargeBean lifetimeCharge;
   @Bindable
   public String title;
   @Bindable
   public ChargeBean monthCharge;
   @Bindable
   public ChargeBean trialCharge;
   @Bindable
   public ChargeBean yearCharge;

   /**
    * The first three arguments go to ViewDataBinding. Each remaining view is stored in the field
    * of the same name, in parameter order, so callers must keep that order when passing views.
    */
   public ChargeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton confirmButton, LinearLayoutCompat monthOption, LinearLayoutCompat yearOption, LinearLayoutCompat lifetimeOption, LinearLayoutCompat trialOption, View divider, AppCompatCheckedTextView monthCheck, AppCompatCheckedTextView yearCheck, AppCompatCheckedTextView lifetimeCheck, AppCompatCheckedTextView trialCheck, AppCompatCheckedTextView monthCheckLabel, AppCompatCheckedTextView yearCheckLabel, AppCompatCheckedTextView lifetimeCheckLabel, AppCompatCheckedTextView trialCheckLabel, AppCompatTextView priceText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.confirmButton = confirmButton;
      this.monthOption = monthOption;
      this.yearOption = yearOption;
      this.lifetimeOption = lifetimeOption;
      this.trialOption = trialOption;
      this.divider = divider;
      this.monthCheck = monthCheck;
      this.yearCheck = yearCheck;
      this.lifetimeCheck = lifetimeCheck;
      this.trialCheck = trialCheck;
      this.monthCheckLabel = monthCheckLabel;
      this.yearCheckLabel = yearCheckLabel;
      this.lifetimeCheckLabel = lifetimeCheckLabel;
      this.trialCheckLabel = trialCheckLabel;
      this.priceText = priceText;
   }

   /**
    * Accepts null as well as a charge. Like every setter in this class it is abstract, so storing
    * and binding the value is left to the subclass.
    */
   public abstract void setTrialCharge(@Nullable ChargeBean trialCharge);

   /**
    * Returns the field as it stands, which is null when no month charge has been set.
    */
   @Nullable
   public ChargeBean getMonthCharge() {
      return this.monthCharge;
   }

   @Nullable
   public ChargeBean getTrialCharge() {
      return this.trialCharge;
   }

   public abstract void setMonthCharge(@Nullable ChargeBean monthCharge);

   /**
    * Null is allowed here, and the getter below then returns null.
    */
   public abstract void setSelectedIndex(@Nullable Integer selectedIndex);

   /**
    * Returns the boxed field and does not unbox it, so no exception is raised while the index is
    * still unset.
    */
   @Nullable
   public Integer getSelectedIndex() {
      return this.selectedIndex;
   }

   @Nullable
   public ChargeBean getYearCharge() {
      return this.yearCharge;
   }

   @Nullable
   public ChargeBean getLifetimeCharge() {
      return this.lifetimeCharge;
   }

   /**
    * Abstract like the charge setters, although the title is a plain String rather than a
    * ChargeBean.
    */
   public abstract void setTitle(@Nullable String title);

   public abstract void setYearCharge(@Nullable ChargeBean yearCharge);

   public abstract void setLifetimeCharge(@Nullable ChargeBean lifetimeCharge);
}
