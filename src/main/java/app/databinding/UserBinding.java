/*
 * Abstract data-binding class with no view fields that holds a bindable UserBean. A subclass
 * implements setUser, and getUser returns the stored field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.UserBean;

public abstract class UserBinding extends ViewDataBinding {
  @Bindable
  public UserBean mUser;

  /**
   * Only hands its arguments on to ViewDataBinding.
   */
  public UserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }
}
