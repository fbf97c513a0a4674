/*
 * Abstract binding for a search bar: back and clear icons, two edit fields, a title, a confirm
 * button, a toolbar and a divider. It declares no variables, and the constructor stores each view
 * once in a final field.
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

public abstract class SearchBarBinding3 extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView clearIcon;

  /**
   * inputEdit and searchEdit share a type, as do backIcon and clearIcon. Swapping either pair
   * compiles but sends input or clicks to the wrong view.
   */
  public SearchBarBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MaterialButton confirmButton, AppCompatEditText inputEdit,
      AppCompatEditText searchEdit, TextView titleText, Toolbar toolbar,
      AppCompatImageView backIcon, AppCompatImageView clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.confirmButton = confirmButton;
    this.inputEdit = inputEdit;
    this.searchEdit = searchEdit;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
  }
}
