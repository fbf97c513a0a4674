/*
 * Abstract binding base for a layout with one TextView. It exposes bindable title and count fields
 * and leaves their setters to the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BarItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  public String title;

  @Bindable
  public int count;

  /**
   * Stores the text view after the superclass has registered the root and the observed-field
   * count.
   */
  public BarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setTitle(@Nullable String object);

  public abstract void setCount(int count);
}
