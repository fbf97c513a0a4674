/*
 * Abstract binding for an order list item that keeps references to eight views and a bindable
 * OrderBean. getOrder reads the field as it is, while setOrder is left to a subclass, which
 * decides how the order reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.OrderBean;

import com.makeramen.roundedimageview.RoundedImageView;

abstract public class OrderItemBinding extends ViewDataBinding {

  /**
   * Holds the view passed as the root argument, which is separate from the _root view given to the
   * superclass.
   */
  @NonNull
  public
  final View root;

  @NonNull
  public
  final TextView name;

  @NonNull
  public
  final RoundedImageView avatar;

  @NonNull
  public
  final AppCompatImageView badge;

  @NonNull
  public
  final View divider;

  @NonNull
  public
  final TextView time;

  @NonNull
  public final
  TextView status;

  @NonNull
  public
  final TextView amount;

  @Bindable
  public OrderBean order;

  public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
, View root, TextView name, RoundedImageView avatar, AppCompatImageView badge, View divider,
TextView time, TextView status, TextView amount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.name = name;
    this.avatar = avatar;
    this.badge = badge;
    this.divider = divider;
    this.time = time;
    this.status = status;
    this.amount = amount;
  }

  
  @Nullable
  public OrderBean getOrder() {
    return order;
  }

  /**
   * Abstract, so every call to setOrder runs the subclass's implementation.
   */
  public abstract void setOrder(@Nullable OrderBean order);

}
