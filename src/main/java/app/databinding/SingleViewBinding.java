/*
 * Holds one divider view and a bindable title string that is replaced through the abstract
 * setTitle.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  /**
   * No text view field is declared for the title here; which view shows it is left to the
   * implementing subclass.
   */
  @Bindable
  public String mTitle;

  public SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  public abstract void setTitle(@Nullable String title);
}
