/*
 * Pairs a single icon view with the same child record type that CustomizedChildBinding9 uses,
 * without declaring a setter for it here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CustomizedBean;

public abstract class CustomizedIconBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Defaults to null until something assigns it.
   */
  @Bindable
  public CustomizedBean.ItemBean.ChildBean mChild;

  public CustomizedIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
}
