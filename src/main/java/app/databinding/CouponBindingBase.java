/*
 * Binds a CouponBean to a coupon layout with a title, an icon and a description, positioned
 * against a ConstraintLayout Guideline. The views are fixed by the constructor. coupon is a public
 * bindable field with no setter declared here, so it is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CouponBean;

public abstract class CouponBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Kept as a field although a Guideline draws nothing; it only positions other views in the
   * ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView descText;

  @Bindable
  public CouponBean coupon;

  public CouponBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, Guideline guideline, AppCompatImageView iconImage,
      AppCompatTextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.descText = descText;
  }
}
