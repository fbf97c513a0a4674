/*
 * Binds one CustomizedBean.ItemBean.ChildBean to a search entry layout that exposes no view
 * fields. The subclass's setChild is the entry point, and child is also public for direct reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CustomizedBean;

public abstract class AbstractSearchEntryBinding extends ViewDataBinding {
  @Bindable
  public CustomizedBean.ItemBean.ChildBean child;

  public AbstractSearchEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChild(@Nullable CustomizedBean.ItemBean.ChildBean child);
}
