/*
 * Holds a button, an icon and a rounded avatar for an orbit row, plus a bindable PersonalOrbitBean
 * whose setter is abstract and left to a subclass. scoreButton and coverImage are second names for
 * the button and icon views, assigned in the constructor, so a change made through one name shows
 * through the other.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.PersonalOrbitBean;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PersonalOrbitItemBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final AppCompatImageView icon;

    @Bindable
    protected PersonalOrbitBean orbit;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final MaterialButton scoreButton;
    @NonNull
    public final AppCompatImageView coverImage;

    public PersonalOrbitItemBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton button, AppCompatImageView icon, RoundedImageView avatar) {
        super(bindingComponent, view, localFieldCount);
        this.button = button;
        this.icon = icon;
        this.avatar = avatar;
        // The same view object as button.
        this.scoreButton = button;
        // The same view object as icon.
        this.coverImage = icon;
    }

    public abstract void setOrbit(@Nullable PersonalOrbitBean orbit);

  public PersonalOrbitBean getOrbit() {
    return orbit;
  }
}
