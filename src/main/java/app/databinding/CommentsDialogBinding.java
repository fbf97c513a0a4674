/*
 * Exposes the views of a comments dialog: a close icon, a title, two dividers, a recycler view, an
 * empty-state text, and an input row with an edit field and a send text. It declares no bindable
 * variables. Callers get an instance through the static inflate methods, which attach the binding
 * to a root view that already exists rather than creating new views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CommentsDialogBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    @NonNull
    public final TextView titleText;
    public CommentsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull androidx.appcompat.widget.AppCompatImageView closeIcon, @NonNull LinearLayout container, @NonNull TextView titleText, @NonNull android.view.View topDivider, @NonNull android.view.View bottomDivider, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull androidx.appcompat.widget.AppCompatEditText inputView, @NonNull TextView sendText, @NonNull androidx.constraintlayout.widget.ConstraintLayout inputLayout, @NonNull TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.container = container;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.recyclerView = recyclerView;
        this.inputView = inputView;
        this.sendText = sendText;
        this.inputLayout = inputLayout;
        this.emptyText = emptyText;
    }
    /**
     * Uses the default component registered with DataBindingUtil, so a caller without a custom
     * component can bind with just the root view.
     */
    @NonNull
    public static CommentsDialogBinding inflate(@NonNull View root) {
        return inflate(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to bind with the dialog_shortvideo_comments layout id and casts the result, so
     * root must be a view built from that layout.
     */
    @Deprecated
    @NonNull
    public static CommentsDialogBinding inflate(@NonNull View root, @Nullable Object bindingComponent) {
        return (CommentsDialogBinding)bind(bindingComponent, root, com.fennonex.gqjianpu.R.layout.dialog_shortvideo_comments);
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText inputView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout inputLayout;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView sendText;
    @NonNull
    public final LinearLayout container;
}
