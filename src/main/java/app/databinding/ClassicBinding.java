/*
 * Abstract base binding for an item that shows a checked text and a count, with a classic detail
 * object and a selected flag as layout variables. Subclasses supply the two setters. The
 * constructor only stores the two views and passes the local field count on.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.DetailClassicBean;

public abstract class ClassicBinding extends ViewDataBinding {
  @Bindable
  public DetailClassicBean.DetailClassic mClassic;

  @Bindable
  public boolean mSelected;

  @NonNull
  public final CheckedTextView checkedText;

  @NonNull
  public final TextView countText;

  public ClassicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkedText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
    this.countText = countText;
  }

  public abstract void setClassic(@Nullable DetailClassicBean.DetailClassic classic);

  public abstract void setSelected(boolean selected);
}
