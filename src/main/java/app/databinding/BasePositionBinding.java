/*
 * Abstract binding for a list screen with a toolbar, back image, divider, action button, text
 * input and RecyclerView, plus a bindable int position. Subclasses implement setPosition to store
 * the value, and getPosition returns the stored field directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BasePositionBinding extends ViewDataBinding{
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAction;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etInput;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * As an int field this defaults to 0, so getPosition returns 0 until a value has been stored.
     */
    @Bindable
    public int mPosition;

    public BasePositionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , android.view.View dividerView
        , com.google.android.material.button.MaterialButton btnAction
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , com.google.android.material.textfield.TextInputEditText etInput
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.dividerView = dividerView;
        this.btnAction = btnAction;
        this.recyclerList = recyclerList;
        this.etInput = etInput;
        this.toolbar = toolbar;
    }
    public abstract void setPosition(int Position);

    public int getPosition() {
        return mPosition;
    }

}
