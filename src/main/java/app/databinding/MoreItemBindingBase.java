/*
 * Wraps a single label TextView. The constructor stores it and forwards the binding component,
 * root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MoreItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  public MoreItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }
}
