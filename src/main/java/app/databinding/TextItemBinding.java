/*
 * Binds a single AppCompatTextView to a string set through setText and read back through getText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  /**
   * The field is protected, so outside this package and its subclasses it is reached only through
   * setText and getText. It is null until assigned.
   */
  @Bindable
  protected String text;

  public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(@Nullable String p0);

  public String getText() {
    return text;
  }
}
