/*
 * Gives typed access to an AppCompatImageButton named backButton and a title text. It declares no
 * bindable variables, so callers change these views directly rather than through setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final TextView titleText;

    public ImageButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
    }
}
