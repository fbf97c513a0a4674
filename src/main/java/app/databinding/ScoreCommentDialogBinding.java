/*
 * Holds the title, input, counter and hint views of a score comment dialog layout, and offers
 * static inflate helpers that build the binding from a LayoutInflater. The one-argument inflate
 * uses the default binding component and passes it to the deprecated two-argument overload. That
 * overload inflates the dialog_score_comment layout with no parent and without attaching, so the
 * caller must place the resulting root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public abstract class ScoreCommentDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView hintView;

  public ScoreCommentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, EditText inputEdit, TextView countView, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.inputEdit = inputEdit;
    this.countView = countView;
    this.hintView = hintView;
  }

  @NonNull
  public static ScoreCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScoreCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false for attach means layout parameters from a parent are not
    // applied, and the view stays detached until the caller adds it.
    return ViewDataBinding.<ScoreCommentDialogBinding>inflateInternal(inflater, R.layout.dialog_score_comment, null, false, component);
  }
}
