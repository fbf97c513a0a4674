/*
 * Holds a single TextView, title, passed in by a subclass constructor, and declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MoreMenuBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView title;

    public MoreMenuBindingBase(Object bindingComponent, View view, int localFieldCount, TextView title) {
        super(bindingComponent, view, localFieldCount);
        this.title = title;
    }
}
