/*
 * Holds the views of one order row: title and status, cover, arrow, price, quantity, total and
 * note texts, an action button, two dividers and a constraint barrier. The order record they show
 * is set through setOrder and read through getOrder.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.OrderBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class OrderItemBinding3 extends ViewDataBinding {

  @NonNull
  public final View divider;

  /**
   * A Barrier is a ConstraintLayout helper that positions itself at an edge of the views it
   * references; it draws nothing itself but is kept as a reference like the other views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final TextView noteText;

  /**
   * Null until setOrder stores a value; getOrder returns this field directly.
   */
  @Bindable
  public OrderBean mOrder;

  public OrderItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Barrier barrier, TextView titleText, TextView statusText,
      RoundedImageView coverImage, AppCompatImageView arrowIcon, TextView priceText,
      View bottomDivider, TextView quantityText, TextView totalText,
      AppCompatButton actionButton, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.barrier = barrier;
    this.titleText = titleText;
    this.statusText = statusText;
    this.coverImage = coverImage;
    this.arrowIcon = arrowIcon;
    this.priceText = priceText;
    this.bottomDivider = bottomDivider;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.actionButton = actionButton;
    this.noteText = noteText;
  }

  public abstract void setOrder(@Nullable OrderBean order);

  @Nullable
  public OrderBean getOrder() {
    return mOrder;
  }
}
