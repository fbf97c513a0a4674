/*
 * Abstract binding for the sex-picker dialog layout, exposing a WheelPicker and confirm and cancel
 * texts with no bindable data. Its static inflate methods create it from
 * R.layout.dialog_sex_picker. The one-argument form passes DataBindingUtil's default component to
 * the deprecated two-argument form.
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

public abstract class SexPickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final WheelPicker wheelPicker;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView cancelText;

  public SexPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelPicker wheelPicker, AppCompatTextView confirmText, AppCompatTextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelPicker = wheelPicker;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
  }

  @NonNull
  public static SexPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SexPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<SexPickerDialogBinding>inflateInternal(inflater, R.layout.dialog_sex_picker, null, false, component);
  }
}
