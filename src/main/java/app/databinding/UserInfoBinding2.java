/*
 * Declares no views, only a public bindable UserInfoBean field and a constructor that forwards to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.UserInfoBean;

public abstract class UserInfoBinding2 extends ViewDataBinding {
   @Bindable
   public UserInfoBean userInfo;

   public UserInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }
}
