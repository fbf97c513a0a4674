/*
 * Binds a promoted user entry, made of a badge icon and a rounded avatar, to a PromoteUserBean.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.PromoteUserBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PromoteUserItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * No setter or getter is declared, so the field itself is the only way to set or read the bean.
   */
  @Bindable
  public PromoteUserBean promoteUser;

  public PromoteUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView badge, RoundedImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.avatar = avatar;
  }
}
