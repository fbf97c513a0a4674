/*
 * Holds direct references to a rounded cover image and a title text, plus a bindable album bean
 * field. It declares no setter or getter, so mAlbum can only be read or written through the public
 * field itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.AlbumBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AlbumItemBinding11 extends ViewDataBinding {

  @Bindable
  public AlbumBean mAlbum;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final AppCompatTextView titleText;

  public AlbumItemBinding11(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
  }
}
