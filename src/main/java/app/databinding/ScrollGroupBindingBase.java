/*
 * Abstract binding base that keeps one LinearLayout reference and passes the other constructor
 * arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollGroupBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  public ScrollGroupBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
