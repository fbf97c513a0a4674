/*
 * Abstract binding for a three-label pager layout with a bindable count. It exposes the three text
 * views and the pager, declares setCount for a subclass, and reads the stored count back through
 * getCount.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCountPagerBinding extends ViewDataBinding{
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSecond;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvThird;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @Bindable
    public Integer mCount;

    /**
     * Holds the same ViewPager2 instance as viewPager, because the constructor assigns both from
     * one parameter, so either name reaches one view.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager;

    public BaseCountPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvFirst
        , androidx.appcompat.widget.AppCompatTextView tvSecond
        , androidx.appcompat.widget.AppCompatTextView tvThird
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.viewPager = viewPager;
        this.viewpager = viewPager;
    }
    public abstract void setCount(@Nullable Integer Count);

    /**
     * Returns the last stored count, which can be null because the setter accepts null.
     */
    @Nullable
    public Integer getCount() {
        return mCount;
    }

}
