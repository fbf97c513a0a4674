/*
 * Holds typed references to a layout with a title, confirm and cancel buttons, a RecyclerView and
 * a hint text. It declares no bindable variables, so the code holding the binding fills these
 * views itself. The Barrier is a ConstraintLayout helper that positions siblings from the edges of
 * the views it references and shows no content.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListFooterBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView hintText;

    public ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier, AppCompatTextView titleText, MaterialButton confirmButton,
            MaterialButton cancelButton, RecyclerView recyclerView, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.recyclerView = recyclerView;
        this.hintText = hintText;
    }
}
