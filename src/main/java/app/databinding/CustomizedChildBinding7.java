/*
 * Binds a single image view to one child entry of a CustomizedBean item, supplied through
 * setChild.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CustomizedBean;

public abstract class CustomizedChildBinding7 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  /**
   * There is no getter, so read the public field directly. A direct write to it skips setChild.
   */
  @Bindable
  public CustomizedBean.ItemBean.ChildBean child;

  public CustomizedChildBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setChild(@Nullable CustomizedBean.ItemBean.ChildBean p0);
}
