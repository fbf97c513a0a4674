/*
 * Holds an icon, a name text and a ConstraintLayout container for a ranked row. It has a public
 * bindable int rank and declares no setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RankItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Primitive int, so it reads 0 until assigned. Assigning the field directly calls no binding
     * setter.
     */
    @Bindable
    public int rank;

    public RankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView icon, TextView nameText, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nameText = nameText;
        this.container = container;
    }
}
