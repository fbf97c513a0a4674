/*
 * Holds typed references to a progress screen with a toolbar, a close button, title, total, value
 * and hint texts, five labels and two progress bars, plus a bindable int position. A concrete
 * subclass implements setPosition and applies the value, while getPosition returns the stored
 * field. The constructor stores each view from a fixed positional list and does nothing else.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PlayProgressBinding extends ViewDataBinding {
    // variables
    @Bindable
    public int mPosition;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label5;
    /**
     * This field is a FrameLayout, not a ProgressBar; the two ProgressBar views are progressBar1
     * and progressBar2.
     */
    @NonNull
    public final android.widget.FrameLayout progressBar;
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat totalValueGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueText;

    /**
     * Views are bound by position in this list, which starts with titleText and container and ends
     * with toolbar and progressBar, not in field order. Swapping two arguments of the same type,
     * such as two labels, would compile and bind the wrong view.
     */
    public PlayProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatTextView totalText
        , androidx.appcompat.widget.AppCompatTextView valueText
        , TextView hintText
        , androidx.appcompat.widget.AppCompatImageButton closeButton
        , ProgressBar progressBar1
        , ProgressBar progressBar2
        , androidx.appcompat.widget.LinearLayoutCompat totalValueGroup
        , androidx.appcompat.widget.AppCompatTextView label1
        , androidx.appcompat.widget.AppCompatTextView label2
        , androidx.appcompat.widget.AppCompatTextView label3
        , androidx.appcompat.widget.AppCompatTextView label4
        , androidx.appcompat.widget.AppCompatTextView label5
        , Toolbar toolbar
        , android.widget.FrameLayout progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.totalText = totalText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.closeButton = closeButton;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.totalValueGroup = totalValueGroup;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
    }

    /**
     * Abstract; the implementing subclass decides how the position reaches the views.
     */
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }
}
