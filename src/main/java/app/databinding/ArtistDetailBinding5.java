/*
 * Abstract data-binding base for an artist detail screen with a collapsing app bar, toolbar
 * buttons, a list and two included layouts whose bindings it nests inside itself. The bindable
 * detail, titleText and expanded fields are public. A concrete subclass implements the abstract
 * setters for detail and titleText, while getDetail just returns the field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fennonex.network.bean.DetailArtistBean;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ArtistDetailBinding5 extends ViewDataBinding {

    @Bindable

    public DetailArtistBean.Detail detail;

    @Bindable

    public String titleText;

    @Bindable

    public boolean expanded;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatImageButton moreButton;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ArtistDetailBinding includedHeader;

    @NonNull
    public final ArtistDetailBinding3 includedFooter;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Receives every view and both nested bindings already resolved; it does no lookup of its own.
     */
    public ArtistDetailBinding5(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageButton backButton
        , AppCompatImageButton moreButton
        , AppCompatTextView titleView
        , AppBarLayout appBar
        , ArtistDetailBinding includedHeader
        , ArtistDetailBinding3 includedFooter
        , View divider
        , RecyclerView recycler
        , Toolbar toolbar
        , CollapsingToolbarLayout collapsingToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.titleView = titleView;
        this.appBar = appBar;
        this.includedHeader = includedHeader;
        // setContainedBinding records this binding as the container of the header binding, so the
        // data-binding runtime routes the header's rebind requests through this parent rather than
        // scheduling them separately; the footer gets the same treatment just below.
        setContainedBinding(this.includedHeader);
        this.includedFooter = includedFooter;
        setContainedBinding(this.includedFooter);
        this.divider = divider;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
    }

    public abstract void setDetail(@Nullable DetailArtistBean.Detail Detail);

    /**
     * Returns the field as last assigned; it is null until something assigns it.
     */
    @Nullable
    public DetailArtistBean.Detail getDetail() {
        return detail;
    }

    public abstract void setTitleText(@Nullable String TitleText);

}
