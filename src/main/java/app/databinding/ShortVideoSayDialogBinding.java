/*
 * Holds the text input and send button of the dialog_shortvideo_say layout, with no bindable
 * values. The one-argument bind uses the default binding component. The two-argument form takes
 * the component explicitly and casts the binding found for that layout to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;

public abstract class ShortVideoSayDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText inputField;
    @NonNull
    public final MaterialButton sendButton;

    public ShortVideoSayDialogBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText inputField, MaterialButton sendButton) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.sendButton = sendButton;
    }

    public static ShortVideoSayDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This form is marked deprecated; the one-argument bind does the same work without needing a
     * component.
     */
    @Deprecated
    public static ShortVideoSayDialogBinding bind(@NonNull View view, @Nullable Object component) {
        return (ShortVideoSayDialogBinding) ViewDataBinding.bind(component, view, R.layout.dialog_shortvideo_say);
    }
}
