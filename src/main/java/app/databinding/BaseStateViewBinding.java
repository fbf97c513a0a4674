/*
 * Holds the views of a list screen: a header text, a divider, the list itself and a footer layout
 * with its own text. It declares no bindable values, so it only stores the views after passing the
 * root and the field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseStateViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerText;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RelativeLayout footer;

  public BaseStateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, View divider, RecyclerView list, TextView footerText,
      RelativeLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.divider = divider;
    this.list = list;
    this.footerText = footerText;
    this.footer = footer;
  }
}
