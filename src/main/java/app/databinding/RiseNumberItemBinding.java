/*
 * Abstract binding holder for an item with an icon, an animated rising-number text, a button, a
 * label and a hint. It declares no bindable variables, so callers fill the views directly through
 * these public final fields after the superclass constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import fennonex.ui.widget.text.RiseNumberTextView;

import com.google.android.material.button.MaterialButton;

public abstract class RiseNumberItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RiseNumberTextView riseNumber;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView hint;

  public RiseNumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, RiseNumberTextView riseNumber, MaterialButton button, TextView label,
      TextView hint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.riseNumber = riseNumber;
    this.button = button;
    this.label = label;
    this.hint = hint;
  }
}
