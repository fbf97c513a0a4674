/*
 * Holds a single icon image view for one child entry of customized data, along with that child as
 * a public bindable field that is assigned directly because no setter is declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CustomizedBean;

public abstract class CustomizedChildBinding5 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    @Bindable
    public CustomizedBean.ItemBean.ChildBean child;

    public CustomizedChildBinding5(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
    }
}
