/*
 * Abstract data-binding class for a VIP info layout that exposes a background view, a buy button,
 * a benefits RecyclerView and an expiry text. A subclass implements setVipInfo for the bindable
 * VipInfoBean. It also implements setPlayState, which takes a PaymentViewModel.PayMethod.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vip.pay.PaymentViewModel;

import fennonex.network.bean.VipInfoBean;

public abstract class VipInfoBinding extends ViewDataBinding {
  /**
   * Null until assigned; getVipInfo returns it unchanged.
   */
  @Bindable
  public VipInfoBean mVipInfo;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final AppCompatButton buyButton;

  @NonNull
  public final RecyclerView benefitList;

  @NonNull
  public final AppCompatTextView expireText;

  public VipInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, AppCompatButton buyButton, RecyclerView benefitList,
      AppCompatTextView expireText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.buyButton = buyButton;
    this.benefitList = benefitList;
    this.expireText = expireText;
  }

  public abstract void setVipInfo(@Nullable VipInfoBean vipInfo);

  @Nullable
  public VipInfoBean getVipInfo() {
    return mVipInfo;
  }

  /**
   * Has no matching field or getter in this class.
   */
  public abstract void setPlayState(@Nullable PaymentViewModel.PayMethod playState);
}
