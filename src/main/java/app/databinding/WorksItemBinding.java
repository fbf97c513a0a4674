/*
 * Binds one works list item made of a checked text and a title text. It keeps two bindable values,
 * the DetailWorks entry to show and a selected flag, each with an abstract setter. The flag is a
 * primitive that starts false, and the entry starts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.DetailWorksBean;

public abstract class WorksItemBinding extends ViewDataBinding {
    @Bindable
    public DetailWorksBean.DetailWorks mWork;
    @Bindable
    public boolean mSelected;
    public WorksItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull android.widget.CheckedTextView checkedText, @NonNull android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedText = checkedText;
        this.titleText = titleText;
    }
    public abstract void setWork(@Nullable DetailWorksBean.DetailWorks work);
    @NonNull
    public final android.widget.CheckedTextView checkedText;
    @NonNull
    public final android.widget.TextView titleText;
    public abstract void setSelected(boolean selected);
}
