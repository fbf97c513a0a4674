/*
 * Abstract binding that only holds the views of a list row: a LinearLayout container, an icon, a
 * divider and a title. It declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  /**
   * Each view is stored once in a final field; nothing else happens here.
   */
  public ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView iconView, View divider, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconView = iconView;
    this.divider = divider;
    this.titleText = titleText;
  }
}
