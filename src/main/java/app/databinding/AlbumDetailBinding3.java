/*
 * Holds the views of an album detail screen and three bindable values, detail, count and title,
 * that the layout's expressions read. The views are an app bar with a collapsing toolbar, a cover
 * image, an overlay, a title text, a list and two included layouts. A concrete subclass finds the
 * views in the inflated hierarchy and passes them in. The constructor stores them and links the
 * two included bindings so that they refresh together with this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fennonex.network.bean.DetailAlbumBean;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AlbumDetailBinding3 extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatImageView coverImage;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final AlbumDetailBinding headerInclude;

    @NonNull
    public final View overlay;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final BaseAlbumDetailBinding toolbarInclude;

    @NonNull
    public final AppCompatTextView titleText;

    @Bindable
    public DetailAlbumBean.Detail detail;
    @Bindable
    public int count;
    @Bindable
    public String title;

    public AlbumDetailBinding3(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppBarLayout appBar, AppCompatImageView coverImage, BaseAlbumDetailBinding toolbarInclude, AlbumDetailBinding headerInclude, View overlay, RecyclerView recyclerView, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.appBar = appBar;
        this.coverImage = coverImage;
        this.toolbarInclude = toolbarInclude;
        // Registering the included binding as contained means that executing this binding also
        // runs the included binding's pending bindings. Without this step, the toolbar section
        // would not refresh when this binding executes.
        setContainedBinding(this.toolbarInclude);
        this.headerInclude = headerInclude;
        setContainedBinding(this.headerInclude);
        this.overlay = overlay;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
    }
}
