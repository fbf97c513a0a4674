/*
 * Abstract data-binding base for a header that holds one text view and a public bindable text
 * string; no setter or getter is declared at this level.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClassicHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    @Bindable

    public String text;

    public ClassicHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
