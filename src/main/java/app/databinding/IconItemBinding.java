/*
 * Abstract base binding for an item with an icon image, a linear container and title and subtitle
 * texts, driven by two bindable ints, mFirstValue and mSecondValue. Subclasses implement both
 * setters. There are no getters here, so callers read the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IconItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Both values are primitives, so an unset value reads as 0, never null.
   */
  @Bindable
  public int mSecondValue;

  @Bindable
  public int mFirstValue;

  public IconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, LinearLayout container, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setSecondValue(int secondValue);

  public abstract void setFirstValue(int firstValue);
}
