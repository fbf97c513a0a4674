/*
 * Holds a single icon view and a public bindable child of type CustomizedBean.ItemBean.ChildBean;
 * there is no setter, so writing child directly schedules no rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CustomizedBean;

public abstract class HomeAdBindingBase2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;

    @Bindable
    public CustomizedBean.ItemBean.ChildBean child;

    public HomeAdBindingBase2(Object bindingComponent, View view, int localFieldCount, AppCompatImageView icon) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
    }
}
