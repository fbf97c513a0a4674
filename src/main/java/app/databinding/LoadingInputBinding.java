/*
 * Abstract binding for a layout with an input field, a LoadingProgress view, a submit button and
 * two texts. It also holds a nested ToolbarTitleBinding for an included layout. It carries no
 * bindable data, only view references fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import fennonex.ui.widget.LoadingProgress;

public abstract class LoadingInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final LoadingProgress loadingView;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ToolbarTitleBinding contentBinding;

  public LoadingInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputField, LoadingProgress loadingView, AppCompatButton submitButton,
      TextView titleText, TextView messageText, ToolbarTitleBinding contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.loadingView = loadingView;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.contentBinding = contentBinding;
    // Links the nested binding to this one as its container, so the nested binding's rebinds are
    // scheduled through this binding. The field is assigned first, so the linked object is the
    // same one callers reach through contentBinding.
    setContainedBinding(this.contentBinding);
  }
}
