/*
 * Holds the views of a feedback form: two text inputs, a loading indicator, a submit text and an
 * included toolbar title layout. It has no bindable values. The constructor stores the views and
 * links the included toolbar binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import fennonex.ui.widget.LoadingProgress;

public abstract class FeedbackBinding2 extends ViewDataBinding {

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final LoadingProgress loadingView;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final  ToolbarTitleBinding toolbarInclude;

    public FeedbackBinding2(Object bindingComponent, View root, int localFieldCount, EditText nameInput, EditText contentInput, LoadingProgress loadingView, TextView submitText, ToolbarTitleBinding toolbarInclude) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.contentInput = contentInput;
        this.loadingView = loadingView;
        this.submitText = submitText;
        this.toolbarInclude = toolbarInclude;
        // Linking the included binding makes it execute along with this one.
        setContainedBinding(this.toolbarInclude);
    }
}
