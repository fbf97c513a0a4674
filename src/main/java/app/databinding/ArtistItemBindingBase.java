/*
 * Binds an ArtistBean to an artist row with an avatar, a name and a description. The subclass
 * implements setArtist, and the three views are fixed by the constructor. artist is public, so it
 * can be read without a getter, and it stays null until a value is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ArtistBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ArtistItemBindingBase extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView descText;

  @Bindable
  public ArtistBean artist;

  public ArtistItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, AppCompatTextView nameText, AppCompatTextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.descText = descText;
  }

  public abstract void setArtist(@Nullable ArtistBean artist);
}
