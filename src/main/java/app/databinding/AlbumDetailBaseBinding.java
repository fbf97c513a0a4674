/*
 * Holds the views of an album detail layout: a cover image and title, subtitle, count and action
 * texts, laid out against a barrier and two guidelines. It also declares three bindable values:
 * the album title, the album and the artist name. The constructor passes the root and the field
 * count to ViewDataBinding and stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.AlbumBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AlbumDetailBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Barrier textBarrier;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView actionText;

  /**
   * No setter is declared here for these three values; being public, they can be written from any
   * code.
   */
  @Bindable
  public String mAlbumTitle;

  @Bindable
  public AlbumBean mAlbum;

  @Bindable
  public String mArtistName;

  public AlbumDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Barrier textBarrier, TextView subtitleText, Guideline startGuideline,
      Guideline endGuideline, TextView countText, RoundedImageView coverImage,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.textBarrier = textBarrier;
    this.subtitleText = subtitleText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.countText = countText;
    this.coverImage = coverImage;
    this.actionText = actionText;
  }
}
