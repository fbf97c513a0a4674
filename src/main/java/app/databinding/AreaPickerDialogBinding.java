/*
 * Binds the area picker dialog layout and exposes its wheel picker and the confirm and cancel
 * texts. Callers use the one-argument inflate, which forwards to the overload that takes a
 * component, and that overload calls the data binding library's inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.widgets.WheelAreaPicker;
import com.fennonex.gqjianpu.R;

public abstract class AreaPickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final WheelAreaPicker areaPicker;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView cancelText;

  public AreaPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelAreaPicker areaPicker, AppCompatTextView confirmText, AppCompatTextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaPicker = areaPicker;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static AreaPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes whatever component was set as the data binding default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AreaPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the root view
    // itself.
    return ViewDataBinding.<AreaPickerDialogBinding>inflateInternal(inflater, R.layout.dialog_area_picker, null, false, component);
  }
}
