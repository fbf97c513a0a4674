/*
 * Abstract data-binding base for a dialog page with cancel, ok and more buttons, a list of
 * operations, a bottom bar with label, value and hint texts, and a public bindable title. Its
 * static factories bind an already inflated view rather than inflating one, resolving the binding
 * through the dialog_variable_operation layout id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;

public abstract class RecyclerPageBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final MaterialButton okButton;

    @NonNull
    public final MaterialButton moreButton;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView operationList;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final AppCompatTextView valueView;

    @NonNull
    public final AppCompatTextView hintView;

    @Bindable

    public String title;

    /**
     * The View root goes to ViewDataBinding, while rootLayout is what the public root field keeps.
     */
    public RecyclerPageBinding2(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , MaterialButton cancelButton
        , MaterialButton okButton
        , MaterialButton moreButton
        , View divider
        , RecyclerView operationList
        , LinearLayout bottomBar
        , AppCompatTextView labelView
        , AppCompatTextView valueView
        , AppCompatTextView hintView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = rootLayout;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.moreButton = moreButton;
        this.divider = divider;
        this.operationList = operationList;
        this.bottomBar = bottomBar;
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
    }

    /**
     * Despite the name, nothing is inflated here: root must already be the inflated layout, and
     * the default binding component is used.
     */
    public static RecyclerPageBinding2 inflate(@NonNull View root) {
        return inflate(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerPageBinding2 inflate(@NonNull View root, @Nullable Object bindingComponent) {
        // bind looks up the binding for this layout id on the given view; the cast holds only when
        // that binding is this class or a subclass.
        return (RecyclerPageBinding2)bind(bindingComponent, root, R.layout.dialog_variable_operation);
    }

}
