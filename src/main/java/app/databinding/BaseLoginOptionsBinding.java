/*
 * Holds the three icon views of a login options layout and declares a bindable selected flag and
 * label, whose setters each subclass must implement. The constructor only stores the icons after
 * passing the root and the field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLoginOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatImageView thirdIcon;

  /**
   * Both values may be null, as the setter annotations allow.
   */
  @Bindable
  public Boolean mSelected;

  @Bindable
  public String mLabel;

  public BaseLoginOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setLabel(@Nullable String label);
}
