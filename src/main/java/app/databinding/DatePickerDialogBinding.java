/*
 * Binds a date-picker dialog layout that holds a wheel date picker with confirm and cancel texts,
 * and inflates that layout through two static factories. The one-argument inflate uses the default
 * binding component and delegates to the deprecated two-argument form.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fennonex.ui.widget.picker.CustomWheelDatePicker;

import com.fennonex.gqjianpu.R;

public abstract class DatePickerDialogBinding extends ViewDataBinding {

  @NonNull
  public final CustomWheelDatePicker datePicker;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView cancelText;

  public DatePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomWheelDatePicker datePicker, AppCompatTextView confirmText,
      AppCompatTextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever component was registered with DataBindingUtil, or null
    // if none was.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false builds the root detached from any view tree, so the caller
    // must attach the returned binding's root itself.
    return ViewDataBinding.<DatePickerDialogBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
  }
}
