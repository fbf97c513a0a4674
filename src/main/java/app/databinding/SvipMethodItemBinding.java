/*
 * Binds one method row, made of a background view and a checked text, to a
 * ConfirmOrderSvipMethodBean set through setMethod.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ConfirmOrderSvipMethodBean;

public abstract class SvipMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  /**
   * A checked text view keeps its own checked flag. Nothing in this class sets it, so the
   * selection state comes from the subclass or the caller.
   */
  @NonNull
  public final AppCompatCheckedTextView selectedText;

  @Bindable
  public ConfirmOrderSvipMethodBean method;

  public SvipMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, AppCompatCheckedTextView selectedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.selectedText = selectedText;
  }

  public abstract void setMethod(@Nullable ConfirmOrderSvipMethodBean p0);
}
