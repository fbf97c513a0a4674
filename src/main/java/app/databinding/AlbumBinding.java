/*
 * Holds the views of an album layout, a rounded cover image and a title text, along with the album
 * bean they show. Subclasses implement setAlbum, and getAlbum reads back the stored mAlbum field,
 * which is null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.AlbumBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AlbumBinding extends ViewDataBinding {

  @Bindable
  public AlbumBean mAlbum;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final AppCompatTextView titleText;

  public AlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
  }

  /**
   * Subclasses supply the body; writing mAlbum directly skips whatever that body does.
   */
  public abstract void setAlbum(@Nullable AlbumBean album);

  @Nullable
  public AlbumBean getAlbum() {
    return mAlbum;
  }
}
