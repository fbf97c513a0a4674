/*
 * Holds the avatar, name and description views of an artist entry plus three bindable values: the
 * name, the description and the artist record. Each value has its own abstract setter for a
 * generated subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ArtistBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ArtistBinding2 extends ViewDataBinding {

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @Bindable
  public String mName;

  @Bindable
  public String mDescription;

  @Bindable
  public ArtistBean mArtist;

  public ArtistBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, TextView nameText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.descText = descText;
  }

  /**
   * Name and description are separate values from the artist record, so each can be set without
   * the others.
   */
  public abstract void setName(@Nullable String name);

  public abstract void setDescription(@Nullable String description);

  public abstract void setArtist(@Nullable ArtistBean artist);
}
