/*
 * Gives a check row a checked text view and two text views, all fixed by the constructor, plus a
 * bindable int status.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCheckItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView checkBox;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  /**
   * Public, with no setter declared here, and it starts at 0 until something writes it.
   */
  @Bindable
  public int status;

  public BaseCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView checkBox, AppCompatTextView textOne, AppCompatTextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
