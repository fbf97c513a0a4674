/*
 * Gives three text views of the score suggestion dialog their own names over its parent binding,
 * and inflates R.layout.dialog_score_suggest. After super stores the close button and the three
 * texts, each alias is set from one parent text field. Each alias therefore holds the same
 * AppCompatTextView as the parent field it was copied from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

/**
 * Binding type of R.layout.dialog_score_suggest as the screens name it; ConfirmDialogBinding3
 * builds it.
 */
public abstract class DialogScoreSuggestBinding extends ScoreSuggestDialogBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTips;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvConfirm;

  public DialogScoreSuggestBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView closeButton,
      androidx.appcompat.widget.AppCompatTextView titleView,
      androidx.appcompat.widget.AppCompatTextView messageView,
      androidx.appcompat.widget.AppCompatTextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount, closeButton, titleView, messageView,
        confirmView);
    // Every text parameter gets one alias. The close button has none and is reached only through
    // the parent.
    this.tvTitle = super.confirmView;
    this.tvTips = super.messageView;
    this.tvConfirm = super.titleView;
  }

  @NonNull
  public static DialogScoreSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScoreSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root. The cast
    // throws if the layout's binding is of another type.
    return (DialogScoreSuggestBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.dialog_score_suggest, null, false, component);
  }
}
