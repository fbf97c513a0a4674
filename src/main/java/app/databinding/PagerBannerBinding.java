/*
 * Holds the views of a banner layout: a ConstraintLayout root, an image with title and subtitle, a
 * Space, and a ViewPager2 inside a NestedScrollableHost with a LinePageIndicator. No bindable
 * variables exist, so the pages, the indicator and the texts are driven by the code that owns this
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import fennonex.ui.widget.NestedScrollableHost;
import fennonex.ui.widget.pageindicator.LinePageIndicator;

public abstract class PagerBannerBinding extends ViewDataBinding {
    /**
     * This field is the ConstraintLayout passed to the constructor. It is stored apart from
     * getRoot() of ViewDataBinding, which returns the _root view, and this class does not tie the
     * two together.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final NestedScrollableHost pagerHost;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final Space spacer;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final LinePageIndicator pageIndicator;

    public PagerBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, NestedScrollableHost pagerHost, AppCompatImageView image,
            Space spacer, AppCompatTextView title, AppCompatTextView subtitle, ViewPager2 pager,
            LinePageIndicator pageIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.pagerHost = pagerHost;
        this.image = image;
        this.spacer = spacer;
        this.title = title;
        this.subtitle = subtitle;
        this.pager = pager;
        this.pageIndicator = pageIndicator;
    }
}
