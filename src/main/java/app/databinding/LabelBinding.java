/*
 * Wraps a single text view and a bindable PlaybackState item. A subclass implements setItem to
 * decide what text the view shows for a given state.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comment.detail.PlaybackState;

public abstract class LabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  // Variable Stubs
  @Bindable
  public PlaybackState mItem;

  public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * There is no getter, so the item can only be read through the public mItem field.
   */
  public abstract void setItem(@Nullable PlaybackState item);
}
