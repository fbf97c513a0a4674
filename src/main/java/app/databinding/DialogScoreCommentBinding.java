/*
 * Names two views of the score comment dialog on top of its parent binding: a title TextView and
 * an editable content field. It also inflates R.layout.dialog_score_comment. Both aliases are
 * assigned from parent fields after super runs, so each refers to the same view the parent holds.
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

/**
 * Binding type of R.layout.dialog_score_comment as the screens name it; InputDialogBinding builds
 * it.
 */
public abstract class DialogScoreCommentBinding extends ScoreCommentDialogBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final EditText content;

  public DialogScoreCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, EditText inputEdit, TextView countView, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount, titleView, inputEdit, countView, hintView);
    this.title = super.hintView;
    // content refers to the parent's inputEdit, so text typed into it can be read through either
    // name.
    this.content = super.inputEdit;
  }

  @NonNull
  public static DialogScoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since no parent is given. The cast throws ClassCastException if the
    // binding built for this layout is of another type.
    return (DialogScoreCommentBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.dialog_score_comment, null, false, component);
  }
}
