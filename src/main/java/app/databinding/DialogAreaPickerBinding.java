/*
 * Inflates the area picker dialog. inflate(inflater) uses the default component, calls
 * inflateInternal with no parent and without attaching, then casts the result. The constructor
 * passes the wheel and the two text views to the parent and keeps extra field names for them.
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

/**
 * Binding type of R.layout.dialog_area_picker as the screens name it; AreaPickerBinding builds it.
 */
public abstract class DialogAreaPickerBinding extends AreaPickerDialogBinding {
  @NonNull
  public final WheelAreaPicker pickerAreaProfile;

  @NonNull
  public final AppCompatTextView tvProfileConfirm;

  @NonNull
  public final AppCompatTextView tvProfileCancel;

  public DialogAreaPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelAreaPicker areaPicker, AppCompatTextView confirmText, AppCompatTextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount, areaPicker, confirmText, cancelText);
    // The alias is read after super(...), so it is the same WheelAreaPicker the parent stored.
    this.pickerAreaProfile = super.areaPicker;
    this.tvProfileConfirm = super.cancelText;
    this.tvProfileCancel = super.confirmText;
  }

  @NonNull
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAreaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns the root unattached, so its layout width and height
    // take effect only where the caller adds the view.
    return (DialogAreaPickerBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.dialog_area_picker, null, false, component);
  }
}
