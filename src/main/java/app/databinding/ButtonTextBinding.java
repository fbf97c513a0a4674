/*
 * Gives typed access to one AppCompatButton and keeps a bindable string, mText. That string has no
 * setter or getter here, so it is read or written only through the public field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

  @Bindable
  public String mText;

  @NonNull
  public final AppCompatButton actionButton;

  public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }
}
