/*
 * Holds the title and subtitle text views for one book entry in a composer's detail data. It also
 * holds that book and a page index, which the layout's expressions read. Both values have abstract
 * setters for a concrete subclass, and only the book has a getter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.DetailComposerBean;

public abstract class ComposerBookBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @Bindable
    public DetailComposerBean.DetailComposer.BookBean book;

    /**
     * As an int field, this is 0 until a value is stored.
     */
    @Bindable
    public int pageIndex;

    public ComposerBookBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setBook(@Nullable DetailComposerBean.DetailComposer.BookBean book);

    @Nullable
    public DetailComposerBean.DetailComposer.BookBean getBook() {
        return book;
    }

    public abstract void setPageIndex(int pageIndex);

}
