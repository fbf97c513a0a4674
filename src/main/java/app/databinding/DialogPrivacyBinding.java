/*
 * Abstract data-binding base for a privacy dialog: a scrollable area with title, subtitle,
 * content, link and footer texts and a confirm button, plus static inflate factories for its
 * layout. The short inflate passes the default binding component to the long one, which inflates
 * the layout detached and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogPrivacyBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final AppCompatTextView contentView;

    @NonNull
    public final AppCompatTextView linkView;

    @NonNull
    public final AppCompatTextView footerView;

    /**
     * Only stores the given views; all view lookup has already happened before this constructor
     * runs.
     */
    public DialogPrivacyBinding(Object bindingComponent, View root, int localFieldCount
        , NestedScrollView scrollView
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        , MaterialButton confirmButton
        , AppCompatTextView contentView
        , AppCompatTextView linkView
        , AppCompatTextView footerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.confirmButton = confirmButton;
        this.contentView = contentView;
        this.linkView = linkView;
        this.footerView = footerView;
    }

    @NonNull

    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToParent false returns a root not yet in any hierarchy, so the
        // caller must add it, for example as a dialog's content view.
        return (DialogPrivacyBinding) inflateInternal(inflater, R.layout.dialog_privacy, null, false, bindingComponent);
    }

}
