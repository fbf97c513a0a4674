/*
 * Exposes the rounded avatar view of an artist layout and one bindable artist bean. setArtist is
 * left for a subclass to implement, and getArtist returns whatever that setter last stored, or
 * null before any call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ArtistBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ArtistBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatar;

  // Variable Stubs
  @Bindable
  public ArtistBean mArtist;

  public ArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }

  /**
   * Subclasses decide how the bean reaches the avatar view; a null artist is allowed by the
   * annotation.
   */
  public abstract void setArtist(@Nullable ArtistBean artist);

  @Nullable
  public ArtistBean getArtist() {
    return mArtist;
  }
}
