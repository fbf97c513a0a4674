/*
 * Inflates the profile date picker dialog. inflate(inflater) passes the default component to
 * inflateInternal with no parent and without attaching, then casts the result. The constructor
 * forwards the custom date wheel and the two texts to the parent and keeps extra names for them.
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

/**
 * Binding type of R.layout.dialog_date_picker as the screens name it; ProfileDatePickerBinding
 * builds it.
 */
public abstract class DialogDatePickerBinding extends DatePickerDialogBinding {
  @NonNull
  public final CustomWheelDatePicker pickerDateProfile;

  @NonNull
  public final AppCompatTextView tvProfileConfirm;

  @NonNull
  public final AppCompatTextView tvProfileCancel;

  public DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomWheelDatePicker datePicker, AppCompatTextView confirmText,
      AppCompatTextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount, datePicker, confirmText, cancelText);
    // The alias is read after super(...), so it holds the CustomWheelDatePicker the parent stored.
    this.pickerDateProfile = super.datePicker;
    this.tvProfileConfirm = super.cancelText;
    this.tvProfileCancel = super.confirmText;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root is unattached until the caller places it,
    // for example in a dialog.
    return (DialogDatePickerBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.dialog_date_picker, null, false, component);
  }
}
