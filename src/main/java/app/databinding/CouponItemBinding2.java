/*
 * Holds typed references to a coupon row's four image views, its title and five value text views,
 * plus a bindable CouponBean. The constructor only passes the binding component, root and local
 * field count to the superclass and stores each view. It declares no setter, so the coupon is
 * reached through the public mCoupon field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CouponBean;

public abstract class CouponItemBinding2 extends ViewDataBinding {
    // variables
    @Bindable
    public CouponBean mCoupon;

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value5;

    /**
     * Callers must follow this interleaved order: icon1, icon2, title, icon3, icon4, then value1
     * to value5. A title-for-icon swap fails to compile because the types differ, but swapping two
     * icons or two values would compile and bind the wrong views.
     */
    public CouponItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon1
        , androidx.appcompat.widget.AppCompatImageView icon2
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatImageView icon3
        , androidx.appcompat.widget.AppCompatImageView icon4
        , androidx.appcompat.widget.AppCompatTextView value1
        , androidx.appcompat.widget.AppCompatTextView value2
        , androidx.appcompat.widget.AppCompatTextView value3
        , androidx.appcompat.widget.AppCompatTextView value4
        , androidx.appcompat.widget.AppCompatTextView value5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.title = title;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
    }

}
