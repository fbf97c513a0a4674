/*
 * Holds an icon with title and subtitle texts plus two bindable values, a text string and a badge
 * count; neither value has a setter declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextIconBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public String mText;

  /**
   * An int, so it reads 0 until assigned, never null.
   */
  @Bindable
  public int mBadgeCount;

  public TextIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}
