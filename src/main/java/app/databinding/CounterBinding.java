/*
 * Binds an int count and a limit to a label and an icon, with both setters implemented by the
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CounterBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    @NonNull
    public final AppCompatImageView icon;

    @Bindable
    public int count;

    public CounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView label, AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.icon = icon;
    }

    public abstract void setCount(int count);

    /**
     * No field in this class stores the limit, so its value is held only by the implementing
     * subclass.
     */
    public abstract void setLimit(int limit);
}
