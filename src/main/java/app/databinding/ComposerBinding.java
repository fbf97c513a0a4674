/*
 * Binds a layout with no referenced child views to a single composer value from HomeClassicBean,
 * set through setComposer and read through getComposer.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.HomeClassicBean;

public abstract class ComposerBinding extends ViewDataBinding {
  @Bindable
  public HomeClassicBean.DataBean.ComposerBean composer;

  /**
   * Takes no view references, only the root and field count passed to the base.
   */
  public ComposerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public HomeClassicBean.DataBean.ComposerBean getComposer() {
    return composer;
  }

  public abstract void setComposer(@Nullable HomeClassicBean.DataBean.ComposerBean p0);
}
