/*
 * Holds a divider view and a text view for a divider layout; with no bindable variables, it only
 * exposes the two views to callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {
    // views
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text;

    public DividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , androidx.appcompat.widget.AppCompatTextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.text = text;
    }

}
