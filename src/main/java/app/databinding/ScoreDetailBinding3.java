/*
 * Gives typed access to a score detail screen built on a coordinator layout: an app bar, a
 * collapsing toolbar, a toolbar, a header layout, a cover image, a title, a share icon, a follow
 * button, a recycler view, a count text, an extended floating action button, and divider, spacer
 * and overlay views. One bindable ScoreBean2 holds the score shown. Its abstract setter leaves
 * storing the score and updating the views to the subclass. The constructor first hands the
 * component, root and observed-field count to the base class, then stores the fifteen views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

public abstract class ScoreDetailBinding3 extends ViewDataBinding {
    /**
     * Null until a score is assigned; there is no getter, so readers use this public field
     * directly.
     */
    @Bindable
    public ScoreBean2 mScore;
    /**
     * Each view argument is marked non-null and kept in a final field. The parameter order differs
     * from the order in which the fields are declared, so a caller must match arguments by their
     * position in this signature.
     */
    public ScoreDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, @NonNull com.google.android.material.appbar.AppBarLayout appBar, @NonNull androidx.appcompat.widget.AppCompatImageView coverImage, @NonNull TextView titleText, @NonNull androidx.constraintlayout.widget.ConstraintLayout headerLayout, @NonNull androidx.appcompat.widget.AppCompatImageView shareIcon, @NonNull android.view.View divider, @NonNull android.view.View spacer, @NonNull com.google.android.material.button.MaterialButton followButton, @NonNull com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull TextView countText, @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, @NonNull android.view.View overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.shareIcon = shareIcon;
        this.divider = divider;
        this.spacer = spacer;
        this.followButton = followButton;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.overlay = overlay;
    }
    public abstract void setScore(@Nullable ScoreBean2 score);
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.view.View spacer;
    @NonNull
    public final android.view.View overlay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareIcon;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton followButton;
    @NonNull
    public final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton fab;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverImage;
    @NonNull
    public final android.view.View divider;
}
