/*
 * Holds the two views of an image button layout, an icon and a material action button, each passed
 * in already resolved and kept in a final field. No variables are declared, so there is nothing to
 * rebind beyond what the ViewDataBinding base does.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull androidx.appcompat.widget.AppCompatImageView icon, @NonNull com.google.android.material.button.MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.actionButton = actionButton;
    }
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
}
