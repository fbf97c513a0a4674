/*
 * Maps one OrderBean onto an action button and eight text views for number, time, status, amount,
 * price, quantity, name and remark. The order field is protected. Callers outside app.databinding
 * and its subclasses therefore write it through setOrder, which the concrete subclass implements,
 * and read it back through getOrder.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.OrderBean;

public abstract class OrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final TextView orderNumber;

    @NonNull
    public final TextView orderTime;

    @NonNull
    public final TextView orderStatus;

    @NonNull
    public final TextView orderAmount;

    @NonNull
    public final TextView orderPrice;

    @NonNull
    public final TextView orderQuantity;

    @NonNull
    public final TextView orderName;

    @NonNull
    public final TextView orderRemark;

    /**
     * Java's protected access still lets classes in app.databinding assign this field directly.
     * That bypasses setOrder and the view updates behind it.
     */
    @Bindable
    protected OrderBean order;

    public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton actionButton, TextView orderNumber, TextView orderTime,
            TextView orderStatus, TextView orderAmount, TextView orderPrice, TextView orderQuantity,
            TextView orderName, TextView orderRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.orderNumber = orderNumber;
        this.orderTime = orderTime;
        this.orderStatus = orderStatus;
        this.orderAmount = orderAmount;
        this.orderPrice = orderPrice;
        this.orderQuantity = orderQuantity;
        this.orderName = orderName;
        this.orderRemark = orderRemark;
    }

    public abstract void setOrder(@Nullable OrderBean order);

  public OrderBean getOrder() {
    return order;
  }
}
