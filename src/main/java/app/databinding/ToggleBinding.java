/*
 * Pairs a caption text with an AppCompatToggleButton and keeps a bindable label string. No setter
 * or getter is declared for the label, so it is read and written only through the public mLabel
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ToggleBinding extends ViewDataBinding {

  @Bindable
  public String mLabel;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final AppCompatToggleButton toggleButton;

  public ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captionText, AppCompatToggleButton toggleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
    this.toggleButton = toggleButton;
  }
}
