/*
 * Holds typed references to the views of an album cover layout and to the bound album, as an
 * abstract data binding base whose concrete subclass implements setAlbum and the view updates. The
 * constructor only stores the views handed in by that subclass. getAlbum reads back whatever album
 * the field currently holds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.AlbumBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AlbumCoverBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView cover;

    @NonNull
    public final FrameLayout coverFrame;

    @NonNull
    public final AppCompatImageView playIcon;

    @NonNull
    public final AppCompatTextView albumTitle;

    @Bindable
    protected AlbumBean album;

    public AlbumCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView cover, FrameLayout coverFrame, AppCompatImageView playIcon,
            AppCompatTextView albumTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.coverFrame = coverFrame;
        this.playIcon = playIcon;
        this.albumTitle = albumTitle;
    }

    public abstract void setAlbum(@Nullable AlbumBean album);

  public AlbumBean getAlbum() {
    return album;
  }
}
