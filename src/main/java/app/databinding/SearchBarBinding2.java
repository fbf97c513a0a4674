/*
 * Holds the views of a search screen. These are an input with cancel, submit, back, clear and
 * search controls, a filter panel with sort and filter buttons, start and end inputs with confirm
 * and dismiss buttons, a ViewSwitcher, status and hint texts, and a Toolbar. It also carries an
 * included BaseLoginOptionsBinding in the viewModel field and two bindable strings, keyword and
 * hint, whose setters the concrete subclass implements. The constructor stores each reference and
 * registers the included binding with this one.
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

public abstract class SearchBarBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatImageView backIcon;

    @NonNull
    public final AppCompatImageView clearIcon;

    @NonNull
    public final TextView resultCount;

    @NonNull
    public final LinearLayout filterPanel;

    @NonNull
    public final AppCompatButton sortButton;

    @NonNull
    public final AppCompatButton filterButton;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialButton dismissButton;

    @NonNull
    public final AppCompatEditText startInput;

    @NonNull
    public final AppCompatEditText endInput;

    @NonNull
    public final TextView emptyLabel;

    /**
     * Holds a BaseLoginOptionsBinding for an included layout rather than a view. Like the view
     * fields, it is final and assigned once in the constructor.
     */
    @NonNull
    public final BaseLoginOptionsBinding viewModel;

    @NonNull
    public final ViewSwitcher switcher;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatImageView searchIcon;

    @Bindable
    public String keyword;

    /**
     * Like keyword, assigning this field directly skips setHint. Unlike keyword, no getter is
     * declared for it here.
     */
    @Bindable
    public String hint;

    public SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText searchInput, AppCompatButton cancelButton, AppCompatButton submitButton,
            AppCompatImageView backIcon, AppCompatImageView clearIcon, TextView resultCount,
            LinearLayout filterPanel, AppCompatButton sortButton, AppCompatButton filterButton,
            View divider, MaterialButton confirmButton, MaterialButton dismissButton,
            AppCompatEditText startInput, AppCompatEditText endInput, TextView emptyLabel,
            BaseLoginOptionsBinding viewModel, ViewSwitcher switcher, TextView statusText,
            TextView hintText, Toolbar toolbar, AppCompatImageView searchIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.backIcon = backIcon;
        this.clearIcon = clearIcon;
        this.resultCount = resultCount;
        this.filterPanel = filterPanel;
        this.sortButton = sortButton;
        this.filterButton = filterButton;
        this.divider = divider;
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
        this.startInput = startInput;
        this.endInput = endInput;
        this.emptyLabel = emptyLabel;
        this.viewModel = viewModel;
        // Marks the included binding as contained in this one. ViewDataBinding uses that link to
        // run the child's pending bindings through this parent.
        setContainedBinding(viewModel);
        this.switcher = switcher;
        this.statusText = statusText;
        this.hintText = hintText;
        this.toolbar = toolbar;
        this.searchIcon = searchIcon;
    }

    public abstract void setKeyword(@Nullable String keyword);

    @Nullable
    public String getKeyword() {
        return keyword;
    }

    public abstract void setHint(@Nullable String hint);
}
