/*
 * Holds typed references to the views of an album detail screen, plus two bindable variables, a
 * DetailAlbumBean.Detail and an int position, that a concrete subclass applies through the
 * abstract setters. The constructor takes the views in a fixed positional order, stores each one,
 * and registers the two included layout bindings as contained bindings. Four extra fields are
 * second names for objects already held: head for player, appBar for appBarLayout, actionbarTitle
 * for titleView and loading for divider. The getters return only what the variable fields last
 * held.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fennonex.network.bean.DetailAlbumBean;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AlbumDetailBinding7 extends ViewDataBinding {
    // variables
    @Bindable
    public DetailAlbumBean.Detail mDetail;
    @Bindable
    public int mPosition;

    // views
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverImage;
    @NonNull
    public final View divider;
    @NonNull
    public final AbstractAlbumDetailBinding player;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final fennonex.ui.widget.text.MarqueeTextView titleView;
    @NonNull
    public final DetailAlbumBinding3 titleBar;

    /**
     * Assigned from the same constructor argument as player, so it is the same object and is not
     * registered as a contained binding a second time.
     */
    @NonNull
    public final AbstractAlbumDetailBinding head;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final fennonex.ui.widget.text.MarqueeTextView actionbarTitle;
    @NonNull
    public final View loading;

    /**
     * Views are matched by position in this parameter list, which differs from the field
     * declaration order, so callers must pass them in exactly this sequence.
     */
    public AlbumDetailBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , fennonex.ui.widget.text.MarqueeTextView titleView
        , AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatImageView coverImage
        , DetailAlbumBinding3 titleBar
        , AbstractAlbumDetailBinding player
        , View divider
        , RecyclerView recyclerView
        , Toolbar toolbar
        , CollapsingToolbarLayout collapsingToolbar
        , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.appBarLayout = appBarLayout;
        this.coverImage = coverImage;
        this.titleBar = titleBar;
        // Registers the included title bar binding under this one so that its pending bindings run
        // together with this binding's; player is registered the same way just below.
        setContainedBinding(this.titleBar);
        this.player = player;
        setContainedBinding(this.player);
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.head = player;
        this.appBar = appBarLayout;
        this.actionbarTitle = titleView;
        this.loading = divider;
    }

    public abstract void setTitle(@Nullable String Title);
    public abstract void setDetail(@Nullable DetailAlbumBean.Detail Detail);
    @Nullable
    public DetailAlbumBean.Detail getDetail() {
        return mDetail;
    }
    public abstract void setPosition(int Position);
    public int getPosition() {
        return mPosition;
    }
}
