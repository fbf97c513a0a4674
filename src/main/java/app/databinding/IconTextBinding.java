/*
 * Holds an icon with title and subtitle texts and a bindable value of type PlayerState, named
 * image info. The value is set through the abstract setImageInfo and read back through
 * getImageInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.pdfdownload.PlayerState;

public abstract class IconTextBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  public PlayerState mImageInfo;

  public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setImageInfo(@Nullable PlayerState imageInfo);

  @Nullable
  public PlayerState getImageInfo() {
    return mImageInfo;
  }
}
