/*
 * Abstract data-binding base for a child entry of a customized item, holding one rounded image
 * view and the bindable child bean that a subclass's setChild applies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CustomizedBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ChildItemBinding extends ViewDataBinding {

    @Bindable

    public CustomizedBean.ItemBean.ChildBean child;

    @NonNull
    public final RoundedImageView image;

    public ChildItemBinding(Object bindingComponent, View root, int localFieldCount
        , RoundedImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    /**
     * Nullable, so implementations must cope with a missing child.
     */
    public abstract void setChild(@Nullable CustomizedBean.ItemBean.ChildBean Child);

}
