/*
 * Abstract data-binding base for an album list item. It holds the item's cover, icons, title and
 * layout views, plus three bindable values (album, selected and index) that a concrete subclass
 * fills in through its setters and applies to the views. The getters read the protected fields
 * directly, so they return whatever a subclass setter last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.AlbumBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AlbumItemBinding6 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView coverIcon;

    @NonNull
    public final RoundedImageView cover;

    @NonNull
    public final AppCompatImageView playIcon;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ConstraintLayout root;

    @Bindable

    protected AlbumBean album;

    @Bindable

    protected boolean selected;

    @Bindable

    protected Integer index;

    /**
     * The View root goes to the ViewDataBinding constructor, while the separate rootLayout
     * argument is what the public root field keeps.
     */
    public AlbumItemBinding6(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView coverIcon
        , RoundedImageView cover
        , AppCompatImageView playIcon
        , TextView titleView
        , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coverIcon = coverIcon;
        this.cover = cover;
        this.playIcon = playIcon;
        this.titleView = titleView;
        this.root = rootLayout;
    }

    /**
     * Abstract; the subclass decides how the stored value reaches the views.
     */
    public abstract void setSelected(boolean Selected);

    public abstract void setIndex(@Nullable Integer Index);

    @Nullable
    public AlbumBean getAlbum() {
        return album;
    }

    public abstract void setAlbum(@Nullable AlbumBean Album);

  public boolean getSelected() {
    return selected;
  }

  public Integer getIndex() {
    return index;
  }
}
