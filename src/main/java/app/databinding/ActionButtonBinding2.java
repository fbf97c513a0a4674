/*
 * Abstract binding that holds the layout's action button and label text, set once by the
 * constructor, plus a bindable count for subclasses or callers to fill.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding2 extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * No setter is declared for mCount here, so it reads 0 until something assigns it.
   */
  @Bindable
  public int mCount;

  public ActionButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatTextView labelText) {
    // The component, root and field count go to ViewDataBinding before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.labelText = labelText;
  }
}
