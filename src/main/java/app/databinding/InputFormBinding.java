/*
 * Holds the views of a form screen with one text input, a container layout, a divider, a button,
 * three hint labels and a toolbar. It carries one bindable int, the position. The constructor
 * stores each view after ViewDataBinding is set up. setPosition is left to a subclass, and
 * getPosition reads the field back.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView hintView1;

  @NonNull
  public final TextView hintView2;

  @NonNull
  public final TextView hintView3;

  @NonNull
  public final Toolbar toolbar;

  // Variable Stubs
  @Bindable
  public int mPosition;

  public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputEdit, LinearLayout containerLayout, View divider,
      AppCompatButton button, TextView hintView1, TextView hintView2, TextView hintView3,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.containerLayout = containerLayout;
    this.divider = divider;
    this.button = button;
    this.hintView1 = hintView1;
    this.hintView2 = hintView2;
    this.hintView3 = hintView3;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so how the position changes the views is defined in a subclass.
   */
  public abstract void setPosition(int position);

  /**
   * Returns 0 until a position has been stored, which is also a valid first index, so callers
   * cannot use it to tell "unset" apart from position 0.
   */
  public int getPosition() {
    return mPosition;
  }
}
