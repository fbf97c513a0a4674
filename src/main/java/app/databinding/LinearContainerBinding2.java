/*
 * Exposes a single LinearLayout named container and declares no bindable variables, so this
 * binding only provides typed view access.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    public LinearContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
