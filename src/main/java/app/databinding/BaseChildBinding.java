/*
 * Abstract binding for a single-photo child item: it holds the photo image view and a bindable
 * child bean, and leaves setChild to a subclass, which stores the bean.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CustomizedBean;

public abstract class BaseChildBinding extends ViewDataBinding{
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPhoto;
    @Bindable
    public CustomizedBean.ItemBean.ChildBean mChild;

    public BaseChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivPhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
    }
    public abstract void setChild(@Nullable CustomizedBean.ItemBean.ChildBean Child);

}
