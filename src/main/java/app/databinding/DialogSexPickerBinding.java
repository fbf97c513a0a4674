/*
 * Adds names for the gender picker dialog's wheel and its two action texts over the parent
 * binding, and inflates R.layout.dialog_sex_picker. The three aliases are reference copies made
 * after super stores the views. The picker and the texts can be reached under either name, and no
 * extra view is created.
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
 * Binding type of R.layout.dialog_sex_picker as the screens name it; GenderPickerBinding builds
 * it.
 */
public abstract class DialogSexPickerBinding extends SexPickerDialogBinding {
  @NonNull
  public final WheelPicker pickerSexProfile;

  @NonNull
  public final AppCompatTextView tvProfileConfirm;

  @NonNull
  public final AppCompatTextView tvProfileCancel;

  public DialogSexPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelPicker wheelPicker, AppCompatTextView confirmText, AppCompatTextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount, wheelPicker, confirmText, cancelText);
    // The wheel alias and the two text aliases each read a parent field that super has just
    // filled.
    this.pickerSexProfile = super.wheelPicker;
    this.tvProfileConfirm = super.cancelText;
    this.tvProfileCancel = super.confirmText;
  }

  @NonNull
  public static DialogSexPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so a LayoutInflater is all a caller supplies.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSexPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is returned detached because the parent is null. The cast fails if the layout's binding
    // is not this type.
    return (DialogSexPickerBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.dialog_sex_picker, null, false, component);
  }
}
