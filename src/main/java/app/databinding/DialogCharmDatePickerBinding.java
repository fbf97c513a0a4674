/*
 * Inflates the charm date picker dialog and names its wheel, confirm text and cancel text. inflate
 * goes through inflateInternal with the default component, so the cast applies to whatever binding
 * is created for R.layout.dialog_charm_date_picker.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;

import com.fennonex.gqjianpu.R;

/**
 * Binding type of R.layout.dialog_charm_date_picker as the screens name it; CharmDialogBindingImpl
 * builds it.
 */
public abstract class DialogCharmDatePickerBinding extends CharmDialogBinding {
  @NonNull
  public final WheelPicker pickerCharm;

  @NonNull
  public final AppCompatTextView tvCharmConfirm;

  @NonNull
  public final AppCompatTextView tvCharmCancel;

  public DialogCharmDatePickerBinding(Object bindingComponent, View root, int localFieldCount,
      WheelPicker wheelPicker, AppCompatTextView confirmButton, AppCompatTextView cancelButton) {
    super(bindingComponent, root, localFieldCount, wheelPicker, confirmButton, cancelButton);
    // Each new field points at the same view the parent stored, read after super(...) has set it.
    this.pickerCharm = super.wheelPicker;
    this.tvCharmConfirm = super.confirmButton;
    this.tvCharmCancel = super.cancelButton;
  }

  @NonNull
  public static DialogCharmDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCharmDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root unattached, so the dialog that hosts it
    // decides its final size.
    return (DialogCharmDatePickerBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.dialog_charm_date_picker, null, false, component);
  }
}
