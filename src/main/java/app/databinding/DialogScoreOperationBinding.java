/*
 * Adds a single alias, loading, over the score operation dialog's parent binding. It binds an
 * existing view tree inflated from R.layout.dialog_score_operation. The alias is set from a parent
 * field after super runs, so both names reach the same View object. Every other view is reached
 * through the parent's fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import com.fennonex.gqjianpu.R;

/**
 * Binding type of R.layout.dialog_score_operation as the screens name it; ScoreDetailBinding8
 * builds it.
 */
public abstract class DialogScoreOperationBinding extends ScoreOperationDialogBinding {
  @NonNull
  public final View loading;

  public DialogScoreOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, TextView titleText, MaterialButton okButton,
      MaterialButton shareButton, RoundedImageView coverImage, View divider,
      NestedScrollView scrollView, TextView nameText, TextView scoreText, TextView timeText,
      MaterialButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount, cancelButton, titleText, okButton,
        shareButton, coverImage, divider, scrollView, nameText, scoreText, timeText, closeButton);
    // Declared as a plain View, so code using loading can call only View methods unless it casts.
    this.loading = super.divider;
  }

  @NonNull
  public static DialogScoreOperationBinding bind(@NonNull View view) {
    // Uses the default component, so callers need only the root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScoreOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an already inflated root of this layout. The cast throws if the
    // layout maps to another binding type.
    return (DialogScoreOperationBinding) ViewDataBinding.bind(
        component, view, R.layout.dialog_score_operation);
  }
}
