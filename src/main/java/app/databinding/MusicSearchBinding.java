/*
 * Holds the views of the music search screen: a search input with a clear button, a music menu
 * widget, a constraint layout for the content and a toolbar. It declares no bindable values, so it
 * only gives typed access to these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import fennonex.music.ui.MusicMenu;

public abstract class MusicSearchBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText searchInput;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final MusicMenu musicMenu;

    /**
     * The constructor takes musicMenu before contentLayout, which differs from the field order, so
     * callers have to follow this parameter order.
     */
    public MusicSearchBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText searchInput, ImageView clearButton, MusicMenu musicMenu, ConstraintLayout contentLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.musicMenu = musicMenu;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }

}
