/*
 * Holds the views of a tabbed screen: a title, a back button, an app bar, a tab layout, a toolbar
 * and a ViewPager2, all handed in by a subclass constructor. It declares no variables, so every
 * field is a final view reference fixed at construction. The tab layout and the pager are stored
 * independently, and nothing here connects them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatImageButton back;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Arguments are stored in the order given; a subclass decides which layout view fills each
     * one.
     */
    public HomeFragmentBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView title, AppCompatImageButton back, AppBarLayout appBar, TabLayout tabLayout, Toolbar toolbar, ViewPager2 pager) {
        super(bindingComponent, view, localFieldCount);
        this.title = title;
        this.back = back;
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.pager = pager;
    }
}
