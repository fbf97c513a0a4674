/*
 * Gives typed access to the views of the dialog_all_score_list_operation layout, plus a bindable
 * title and cancelable flag. It adds static bind entry points that attach to an already inflated
 * view. bind(view) picks the default binding component and hands off to bindWithComponent, which
 * asks ViewDataBinding to bind the view against that layout id and casts the result to this type.
 * The setters for title and cancelable are implemented by the concrete subclass, and the getters
 * return the stored fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogAllScoreListOperationBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final MaterialButton negativeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout footerFrame;

    @NonNull
    public final LinearLayout topRow;

    @NonNull
    public final LinearLayout bottomRow;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyHint;

    @NonNull
    public final FrameLayout headerFrame;

    @NonNull
    public final AppCompatTextView infoText;

    @NonNull
    public final AppCompatTextView subText;

    @NonNull
    public final AppCompatTextView summaryText;

    @Bindable
    protected String title;

    /**
     * Boxed Boolean, so it has three states: true, false and null. A caller that unboxes
     * getCancelable() to a primitive must handle null.
     */
    @Bindable
    protected Boolean cancelable;

    public DialogAllScoreListOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton positiveButton, MaterialButton negativeButton, TextView titleText,
            FrameLayout contentFrame, FrameLayout footerFrame, LinearLayout topRow,
            LinearLayout bottomRow, View divider, RecyclerView recyclerView, TextView emptyHint,
            FrameLayout headerFrame, AppCompatTextView infoText, AppCompatTextView subText,
            AppCompatTextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
        this.contentFrame = contentFrame;
        this.footerFrame = footerFrame;
        this.topRow = topRow;
        this.bottomRow = bottomRow;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.emptyHint = emptyHint;
        this.headerFrame = headerFrame;
        this.infoText = infoText;
        this.subText = subText;
        this.summaryText = summaryText;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setCancelable(@Nullable Boolean cancelable);

    /**
     * Intended for a root view inflated from dialog_all_score_list_operation. The component comes
     * from DataBindingUtil.getDefaultComponent, which is null unless a default component was set.
     */
    public static DialogAllScoreListOperationBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAllScoreListOperationBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // ViewDataBinding.bind resolves the binding from the view and this layout id. The cast
        // relies on that layout id mapping to a subclass of this binding.
        return (DialogAllScoreListOperationBinding)bind(bindingComponent, view, R.layout.dialog_all_score_list_operation);
    }

  public String getTitle() {
    return title;
  }

  public Boolean getCancelable() {
    return cancelable;
  }
}
