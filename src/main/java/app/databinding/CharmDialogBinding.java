/*
 * Abstract data-binding base for a dialog with a wheel picker and confirm and cancel buttons, plus
 * static factories that inflate its layout. The one-argument inflate delegates to the two-argument
 * form with the default binding component.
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

public abstract class CharmDialogBinding extends ViewDataBinding {

    @NonNull
    public final WheelPicker wheelPicker;

    @NonNull
    public final AppCompatTextView confirmButton;

    @NonNull
    public final AppCompatTextView cancelButton;

    public CharmDialogBinding(Object bindingComponent, View root, int localFieldCount
        , WheelPicker wheelPicker
        , AppCompatTextView confirmButton
        , AppCompatTextView cancelButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.wheelPicker = wheelPicker;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    @NonNull

    public static CharmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static CharmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToParent false, so the caller attaches the root
        // itself; the cast holds only when the layout's binding is this class or a subclass.
        return (CharmDialogBinding) inflateInternal(inflater, R.layout.dialog_charm_date_picker, null, false, bindingComponent);
    }

}
