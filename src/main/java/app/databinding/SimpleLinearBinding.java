/*
 * Holds a divider, a LinearLayout container and a title text for one layout, with no bindable
 * values or inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleLinearBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * It is typed as LinearLayout, so callers can add child views to it directly.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  public SimpleLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.container = container;
    this.titleText = titleText;
  }
}
