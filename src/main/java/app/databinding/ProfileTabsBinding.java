/*
 * Binds a profile header with tabs: a rounded cover image, title, subtitle and count texts, a
 * divider, a tab layout and a view pager inside a container. Three bindable strings hold the
 * title, subtitle and cover URL. Each has an abstract setter, so both storing a value and pushing
 * it into the views are left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileTabsBinding extends ViewDataBinding {
    /**
     * These three fields are public and have no getters in this class; each stays null until its
     * value is assigned.
     */
    @Bindable
    public String mTitle;
    @Bindable
    public String mSubtitle;
    @Bindable
    public String mCoverUrl;
    /**
     * The count view is passed in and stored like the others, but no bindable variable in this
     * class supplies its text.
     */
    public ProfileTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout container, @NonNull com.makeramen.roundedimageview.RoundedImageView coverImage, @NonNull android.view.View divider, @NonNull com.google.android.material.tabs.TabLayout tabLayout, @NonNull androidx.appcompat.widget.AppCompatTextView titleView, @NonNull androidx.appcompat.widget.AppCompatTextView subtitleView, @NonNull androidx.appcompat.widget.AppCompatTextView countView, @NonNull androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.coverImage = coverImage;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.viewPager = viewPager;
    }
    public abstract void setTitle(@Nullable String title);
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView coverImage;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public abstract void setSubtitle(@Nullable java.lang.String subtitle);
    public abstract void setCoverUrl(@Nullable java.lang.String coverUrl);
}
