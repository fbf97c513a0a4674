/*
 * Holds the rounded image view of a customized item's child entry and a bindable ChildBean that a
 * concrete subclass applies to the image through setChild.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CustomizedBean;

public abstract class CustomizedChildBinding8 extends ViewDataBinding {
    // variables
    @Bindable
    public CustomizedBean.ItemBean.ChildBean mChild;

    // views
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView image;

    public CustomizedChildBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * Abstract, and its annotation permits a null child.
     */
    public abstract void setChild(@Nullable CustomizedBean.ItemBean.ChildBean Child);
}
