/*
 * Holds the views of one SVIP coupon entry on an order confirmation screen: a divider, a checked
 * text view used as a checkbox, and title, value, description and status texts. It declares one
 * bindable coupon bean. The constructor stores each view after ViewDataBinding is set up, and
 * setCoupon is left to a subclass, with no getter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ConfirmOrderSvipCouponBean;

public abstract class SvipCouponBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  /**
   * AppCompatCheckedTextView keeps its own checked state, so selection can be shown without a
   * separate CheckBox widget.
   */
  @NonNull
  public final AppCompatCheckedTextView checkbox;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView valueView;

  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final AppCompatTextView statusView;

  // Variable Stubs
  @Bindable
  public ConfirmOrderSvipCouponBean mCoupon;

  public SvipCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, AppCompatCheckedTextView checkbox, AppCompatTextView titleView,
      AppCompatTextView valueView, AppCompatTextView descView, AppCompatTextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.checkbox = checkbox;
    this.titleView = titleView;
    this.valueView = valueView;
    this.descView = descView;
    this.statusView = statusView;
  }

  /**
   * Only a subclass defines how the coupon fields map onto the five text and check views.
   */
  public abstract void setCoupon(@Nullable ConfirmOrderSvipCouponBean coupon);
}
