/*
 * Holds references to every view of the login layout, plus bindable title and subtitle strings.
 * The views are two edit fields, several button pairs, clear and back icons, a view switcher,
 * hint, status and footer texts, and a toolbar. A concrete subclass finds these views in the
 * inflated hierarchy and passes them in a fixed order. The constructor only stores them. Both
 * strings are set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LoginBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LinearLayout actionBar;
    @NonNull
    public final AppCompatButton leftButton;

    @NonNull
    public final AppCompatButton rightButton;

    @NonNull
    public final View divider;

    /**
     * These are Material buttons, kept apart from the AppCompat cancel, confirm, left and right
     * buttons above.
     */
    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final AppCompatEditText inputField;

    /**
     * A ViewSwitcher shows one of its two children at a time, so the views inside it are not all
     * visible together.
     */
    @NonNull
    public final ViewSwitcher switcher;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final Toolbar toolbar;
    /**
     * This field is public as well as settable through setTitle. A direct write skips whatever the
     * subclass setter does.
     */
    @Bindable
    public String title;
    @Bindable
    public String subtitle;

    /**
     * The parameter order is the contract with the subclass. Two arguments of the same type in
     * swapped places, such as leftButton and rightButton or titleView and subtitleView, would
     * still compile but would store the wrong views.
     */
    public LoginBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText searchInput, AppCompatButton cancelButton, AppCompatButton confirmButton, AppCompatImageView clearIcon, AppCompatImageView backIcon, TextView hintText, LinearLayout actionBar, AppCompatButton leftButton, AppCompatButton rightButton, View divider, MaterialButton positiveButton, MaterialButton negativeButton, AppCompatEditText inputField, ViewSwitcher switcher, TextView titleView, TextView subtitleView, TextView statusText, TextView footerText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.clearIcon = clearIcon;
        this.backIcon = backIcon;
        this.hintText = hintText;
        this.actionBar = actionBar;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.divider = divider;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.inputField = inputField;
        this.switcher = switcher;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusText = statusText;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }

    public abstract void setTitle(@Nullable String title);
    /**
     * Returns null while no title has been stored.
     */
    @Nullable
    public String getTitle() {
        return title;
    }
    public abstract void setSubtitle(@Nullable String subtitle);
}
