/*
 * Abstract data-binding class that holds eight views of a detail layout, fixed at construction,
 * including a ConstraintLayout and two plain View dividers. The bindable mDetailCD holds a
 * DetailCDBean.DetailCD and is filled through setDetailCD, which a subclass implements. No getter
 * exists, so reads go through the public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.DetailCDBean;

public abstract class DetailCDBinding extends ViewDataBinding {
  /**
   * Public and mutable; it stays null until assigned.
   */
  @Bindable
  public DetailCDBean.DetailCD mDetailCD;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View bottomDivider;

  /**
   * Views are stored in the order they are passed. Swapping two arguments of the same type, such
   * as the two View dividers or the two TextViews, still compiles but stores each view in the
   * other's field.
   */
  public DetailCDBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coverImage, TextView titleText, ConstraintLayout infoLayout,
      AppCompatImageView playIcon, View divider, TextView ratingText, TextView countText,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.playIcon = playIcon;
    this.divider = divider;
    this.ratingText = ratingText;
    this.countText = countText;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setDetailCD(@Nullable DetailCDBean.DetailCD detailCD);
}
