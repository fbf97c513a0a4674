/*
 * Holds a divider view and a name text for one child entry of a customized bean's item, with that
 * child bean as its bindable variable. Only a setter is declared and there is no getter, so the
 * child is read back through mChild.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CustomizedBean;

public abstract class CustomizedChildBinding10 extends ViewDataBinding {

  @Bindable
  public CustomizedBean.ItemBean.ChildBean mChild;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameText;

  public CustomizedChildBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.nameText = nameText;
  }

  public abstract void setChild(@Nullable CustomizedBean.ItemBean.ChildBean child);
}
