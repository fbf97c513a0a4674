/*
 * Declares the binding for R.layout.dialog_variable_operation, adding no fields over its parent.
 * It offers only bind factories, so the view tree must already be inflated. The constructor
 * forwards the root layout, the three buttons, the divider, the list, the bottom bar and the three
 * texts to super in the order received.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.fennonex.gqjianpu.R;

/**
 * Binding type of R.layout.dialog_variable_operation as the screens name it;
 * RecyclerPageBindingImpl builds it.
 */
public abstract class DialogVariableOperationBinding extends RecyclerPageBinding2 {
  public DialogVariableOperationBinding(Object bindingComponent, View root, int localFieldCount,
      LinearLayout rootLayout, MaterialButton cancelButton, MaterialButton okButton,
      MaterialButton moreButton, View divider, RecyclerView operationList, LinearLayout bottomBar,
      AppCompatTextView labelView, AppCompatTextView valueView, AppCompatTextView hintView) {
    // Argument order must match the parent constructor's parameter order exactly. Two
    // LinearLayouts and several MaterialButtons share types, so a swap would still compile.
    super(bindingComponent, root, localFieldCount, rootLayout, cancelButton, okButton, moreButton,
        divider, operationList, bottomBar, labelView, valueView, hintView);
  }

  @NonNull
  public static DialogVariableOperationBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVariableOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the view's layout maps to another binding type.
    return (DialogVariableOperationBinding) ViewDataBinding.bind(
        component, view, R.layout.dialog_variable_operation);
  }
}
