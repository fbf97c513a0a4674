/*
 * Abstract base binding for a layout with a single image view, avatarView, and a bindable child
 * item bean, mChildItem. No setter is declared for that bean here, so it is filled through the
 * public field or by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CustomizedBean;

public abstract class ChildAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarView;

  @Bindable
  public CustomizedBean.ItemBean.ChildBean mChildItem;

  public ChildAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }
}
