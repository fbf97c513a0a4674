/*
 * Abstract binding base for a single-image layout, with a bindable child bean as its only input.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CustomizedBean;

public abstract class HomeAdBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * Public and bindable, but no setter is declared here, so it is written directly or by a
   * subclass.
   */
  @Bindable
  public CustomizedBean.ItemBean.ChildBean childBean;

  public HomeAdBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
