/*
 * Binds a ShortVideoBean to a card with a rounded thumbnail and a title. Both views are fixed by
 * the constructor. video is a public bindable field with no setter declared here, so it is null
 * until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ShortVideoBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ShortVideoCardBindingBase extends ViewDataBinding {
  @NonNull
  public final RoundedImageView thumbImage;

  @NonNull
  public final TextView titleText;

  @Bindable
  public ShortVideoBean video;

  public ShortVideoCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView thumbImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbImage = thumbImage;
    this.titleText = titleText;
  }
}
