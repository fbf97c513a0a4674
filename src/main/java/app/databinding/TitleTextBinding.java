/*
 * Abstract binding that holds a single TextView handed in by a subclass and declares no bindable
 * variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class TitleTextBinding extends ViewDataBinding {

  @NonNull
  public final
  TextView text;

  public TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

}
