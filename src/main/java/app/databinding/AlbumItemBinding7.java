/*
 * Holds the four views of an album list item and the album record bound to it, on top of the
 * data-binding base class; the view references are fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.AlbumBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AlbumItemBinding7 extends ViewDataBinding {

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Album shown by this item; no setter is declared here, so nothing in this class reacts when the
   * field changes.
   */
  @Bindable
  public AlbumBean mAlbum;

  public AlbumItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, FrameLayout container, AppCompatImageView playIcon,
      AppCompatTextView titleText) {
    // The local field count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.container = container;
    this.playIcon = playIcon;
    this.titleText = titleText;
  }
}
