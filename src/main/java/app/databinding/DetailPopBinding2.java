/*
 * Abstract binding holder for a popup layout with a confirm button and two checkable options. It
 * holds two bindable variables, a PlaybackState and a DetailBean. A concrete subclass implements
 * both setters and so decides how those values reach the button and the options.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comment.detail.PlaybackState;

import fennonex.network.bean.DetailNewPopBean;

public abstract class DetailPopBinding2 extends ViewDataBinding {
  @Bindable
  public PlaybackState mOption;

  @Bindable
  public DetailNewPopBean.DetailBean mDetail;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final CheckedTextView firstOption;

  @NonNull
  public final CheckedTextView secondOption;

  public DetailPopBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, CheckedTextView firstOption, CheckedTextView secondOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
  }

  /**
   * The two setters are independent, so a subclass may receive them in either order and at
   * different times.
   */
  public abstract void setOption(@Nullable PlaybackState option);

  public abstract void setDetail(@Nullable DetailNewPopBean.DetailBean detail);

}
