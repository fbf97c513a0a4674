/*
 * Abstract base binding for a layout with one text view and a bindable string, mStringValue.
 * Subclasses implement setStringValue, and getStringValue returns the stored field, which is null
 * until it is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public String mStringValue;

  public ItemSearchHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setStringValue(@Nullable String stringValue);

  @Nullable
  public String getStringValue() {
    return mStringValue;
  }
}
