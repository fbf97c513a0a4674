/*
 * Abstract binding for a membership price item: a MaterialButton, its ConstraintLayout container,
 * title, subtitle, original price and note texts, and a guideline, with a public bindable
 * VipPriceBean. No setter or getter is declared, so the price bean is read and assigned through
 * the field itself, and assigning it does not on its own refresh the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.VipPriceBean;

import com.google.android.material.button.MaterialButton;

abstract public class VipPriceBinding extends ViewDataBinding {

  @NonNull
  public
  final MaterialButton button;

  @NonNull
  public
  final ConstraintLayout container;

  @NonNull
  public
  final TextView title;

  @NonNull
  public
  final TextView subtitle;

  @NonNull
  public
  final Guideline guide;

  @NonNull
  public
  final TextView originalPrice;

  @NonNull
  public final
  TextView note;

  @Bindable
  public VipPriceBean vipPrice;

  public VipPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
, MaterialButton button, ConstraintLayout container, TextView title, TextView subtitle,
Guideline guide, TextView originalPrice, TextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.guide = guide;
    this.originalPrice = originalPrice;
    this.note = note;
  }

}
