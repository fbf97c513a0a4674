/*
 * Holds the header views of a personal orbit page and the PersonalOrbitBean shown in them. The
 * subclass implements setOrbit, and getOrbit reads the stored value back. Three handles are second
 * names for views already passed in: priceIcon is icon, infoText is descText and playButton is
 * backButton.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.PersonalOrbitBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AlbumLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView descText;

  /**
   * Protected and written only by the subclass's setOrbit, so getOrbit returns null until that
   * runs.
   */
  @Bindable
  protected PersonalOrbitBean orbit;

    @NonNull
    public final AppCompatImageView priceIcon;
    @NonNull
    public final AppCompatTextView infoText;
    @NonNull
    public final AppCompatImageButton playButton;

  public AlbumLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageButton backButton, RoundedImageView avatarImage,
      AppCompatImageView icon, AppCompatTextView nameText, AppCompatTextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backButton = backButton;
    this.avatarImage = avatarImage;
    this.icon = icon;
    this.nameText = nameText;
    this.descText = descText;
        // These share the widget of the primary field, so hiding playButton, for example, hides
        // backButton as well.
        this.priceIcon = icon;
        this.infoText = descText;
        this.playButton = backButton;
  }

  public abstract void setOrbit(@Nullable PersonalOrbitBean orbit);

  public PersonalOrbitBean getOrbit() {
    return orbit;
  }
}
