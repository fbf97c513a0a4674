/*
 * Holds one icon view and a public bindable CustomizedBean.ItemBean.ChildBean. No setter is
 * declared here, so the value is assigned through the field or by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CustomizedBean;

public abstract class CustomizedChildBinding6 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;

    @Bindable
    public CustomizedBean.ItemBean.ChildBean child;

    public CustomizedChildBinding6(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
