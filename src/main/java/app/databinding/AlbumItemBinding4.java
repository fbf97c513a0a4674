/*
 * Holds view references and the bindable album for a list item layout with a rounded cover image
 * and two text lines. A concrete subclass implements setAlbum, and getAlbum reads back the field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.AlbumBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AlbumItemBinding4 extends ViewDataBinding {
  /**
   * Assigning this public field directly skips setAlbum, so none of the subclass's update logic
   * runs.
   */
  @Bindable
  public AlbumBean album;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public AlbumItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView cover, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Nullable
  public AlbumBean getAlbum() {
    return album;
  }

  public abstract void setAlbum(@Nullable AlbumBean p0);
}
