/*
 * Binds a String to one AppCompatTextView. text is a public bindable field with no setter declared
 * here, and the view is fixed by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  @Bindable
  public String text;

  public TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
