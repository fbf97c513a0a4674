/*
 * Abstract base binding for a coupon item layout with three image views (the main image, a badge
 * and an icon) and four text views (name, price, limit and date), plus one bindable CouponBean,
 * mCoupon. The constructor stores the views it is given in final fields. Subclasses implement
 * setCoupon, which receives the bean these views display.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CouponBean;

public abstract class CouponItemBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView badgeView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView limitText;

  @NonNull
  public final AppCompatTextView dateText;

  /**
   * Null until setCoupon is given a bean; setCoupon also accepts null.
   */
  @Bindable
  public CouponBean mCoupon;

  public CouponItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView nameText, AppCompatImageView badgeView,
      AppCompatImageView iconView, AppCompatTextView priceText, AppCompatTextView limitText,
      AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameText = nameText;
    this.badgeView = badgeView;
    this.iconView = iconView;
    this.priceText = priceText;
    this.limitText = limitText;
    this.dateText = dateText;
  }

  public abstract void setCoupon(@Nullable CouponBean coupon);
}
