/*
 * Abstract binding holder for a layout that shows one category. It keeps the bound CategoryBean in
 * mCategory and exposes the icon view. setCategory is abstract, so a concrete subclass decides how
 * the bean reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CategoryBean;

public abstract class CategoryBinding extends ViewDataBinding {
  @Bindable
  public CategoryBean mCategory;

  @NonNull
  public final ImageView icon;

  public CategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * getCategory only returns mCategory, so it reflects whatever the concrete setter last stored
   * there.
   */
  public abstract void setCategory(@Nullable CategoryBean category);

  @Nullable
  public CategoryBean getCategory() {
    return mCategory;
  }

}
