/*
 * Holds a single text view, and its layout, tab_topic, can be inflated directly through the static
 * inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public abstract class BaseTextFrameBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  public BaseTextFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static BaseTextFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set in DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseTextFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself; the
    // cast requires that layout to bind to this type.
    return (BaseTextFrameBinding)inflateInternal(inflater, R.layout.tab_topic, null, false, component);
  }
}
