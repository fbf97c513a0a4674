/*
 * Holds final references to the views of a collapsing-header screen: title text, app bar, cover
 * image, scrim view, tab layout, toolbar, collapsing toolbar, bottom view and view pager. It
 * declares no bindable variables, so it only gives typed access to these views, and behaviour
 * comes from the code that uses them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCollapsingBinding extends ViewDataBinding{
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCover;
    @NonNull
    public final android.view.View viewScrim;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.view.View viewBottom;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Only forwards the binding component, root and local field count to ViewDataBinding, then
     * stores each view in its matching field. Two parameters share the plain View type (viewScrim
     * and viewBottom), so swapping their positions would compile but mix up the views.
     */
    public BaseCollapsingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.appcompat.widget.AppCompatImageView ivCover
        , android.view.View viewScrim
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.view.View viewBottom
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.appBar = appBar;
        this.ivCover = ivCover;
        this.viewScrim = viewScrim;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.viewBottom = viewBottom;
        this.viewPager = viewPager;
    }
}
