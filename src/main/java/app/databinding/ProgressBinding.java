/*
 * Abstract binding that pairs a label and a progress bar with a protected, bindable MoreItem from
 * the comment sheet view model. Outside code reads the item through getProgressInfo and writes it
 * through the abstract setProgressInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comment.sheet.CommentViewModel.MoreItem;

abstract public class ProgressBinding extends ViewDataBinding {

  @NonNull
  public
  final TextView label;

  @NonNull
  public final
  ProgressBar progressBar;

  /**
   * Protected, so classes in other packages reach it through the getter and setter.
   */
  @Bindable
  protected MoreItem progressInfo;

  public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView label, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.progressBar = progressBar;
  }

  
  @Nullable
  public MoreItem getProgressInfo() {
    return progressInfo;
  }

  public abstract void setProgressInfo(@Nullable MoreItem progressInfo);

}
