/*
 * Holds the icon image view of one item in the home classic data, together with that item, which
 * the layout reads. setItem is abstract and left to a concrete subclass. getItem returns the
 * stored item, or null while none is stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.HomeClassicBean;

public abstract class HomeClassicItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;

    @Bindable
    public HomeClassicBean.DataBean.CDBean.ItemBean item;

    public HomeClassicItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
    }

    public abstract void setItem(@Nullable HomeClassicBean.DataBean.CDBean.ItemBean data);

    @Nullable
    public HomeClassicBean.DataBean.CDBean.ItemBean getItem() {
        return item;
    }

}
