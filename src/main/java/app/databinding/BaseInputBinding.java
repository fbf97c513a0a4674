/*
 * Exposes the single text input field of an input layout as a final reference; it declares no
 * bindable variables and only stores the view after ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseInputBinding extends ViewDataBinding{
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etInput;

    public BaseInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText etInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
    }
}
