/*
 * Abstract binding for a list item with one title text view and one bindable DeviceConnection;
 * subclasses implement setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.media.model.DeviceConnection;

public abstract class ItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  public DeviceConnection mItem;

  public ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable DeviceConnection item);
}
