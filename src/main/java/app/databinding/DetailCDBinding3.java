/*
 * Binds a detail entry and an integer count to a title text and a subtitle text. Both variables
 * have abstract setters that subclasses implement, but only the detail has a getter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.DetailCDBean;

public abstract class DetailCDBinding3 extends ViewDataBinding {

  @Bindable
  public DetailCDBean.DetailCD mDetail;
  /**
   * Primitive int, so it starts at 0 rather than null before setCount is called, and an unset
   * count cannot be told apart from a real zero.
   */
  @Bindable
  public int mCount;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public DetailCDBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setDetail(@Nullable DetailCDBean.DetailCD detail);

  @Nullable
  public DetailCDBean.DetailCD getDetail() {
    return mDetail;
  }

  public abstract void setCount(int count);
}
