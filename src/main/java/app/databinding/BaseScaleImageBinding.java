/*
 * Abstract binding for a zoomable image page: it holds the SubsamplingScaleImageView and a
 * bindable int position, and leaves setPosition to a subclass, which stores the value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseScaleImageBinding extends ViewDataBinding{
    @NonNull
    public final com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView imageView;
    @Bindable
    public int mPosition;

    public BaseScaleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setPosition(int Position);

}
