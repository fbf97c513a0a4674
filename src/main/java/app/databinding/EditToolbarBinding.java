/*
 * Holds references to an editing toolbar layout: two text inputs, a clear icon, a hint text, a
 * divider, a submit button, a back icon and the Toolbar itself. It declares no bindable values and
 * no inflate helpers, so it serves only as a typed view holder.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class EditToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * This is a second AppCompatEditText alongside input. Because both share a type, the constructor
   * argument order decides which view lands in which field.
   */
  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView backIcon;

  public EditToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText input, AppCompatImageView clearIcon, View divider,
      MaterialButton submitButton, AppCompatEditText secondInput, TextView hintText,
      Toolbar toolbar, AppCompatImageView backIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.clearIcon = clearIcon;
    this.divider = divider;
    this.submitButton = submitButton;
    this.secondInput = secondInput;
    this.hintText = hintText;
    this.toolbar = toolbar;
    this.backIcon = backIcon;
  }
}
