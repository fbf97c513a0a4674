/*
 * Binds a VariableItem to a single MaterialButton. setItem is abstract and implemented by
 * subclasses, and getItem returns the stored mItem, which is null until assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.binding.VariableBean.VariableItem;

public abstract class MaterialButtonBinding extends ViewDataBinding {

    @Bindable
    public VariableItem mItem;

    @NonNull
    public final MaterialButton actionButton;

    public MaterialButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    /**
     * Null is allowed, so the bound button must handle a missing item.
     */
    public abstract void setItem(@Nullable VariableItem item);

    @Nullable
    public VariableItem getItem() {
        return mItem;
    }
}
