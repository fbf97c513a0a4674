/*
 * Holds the play, share and score buttons and the cover, title and play-count views of an album
 * detail page. The detail record is set through setDetail and a play count through setPlayCount.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.DetailAlbumBean;

import com.google.android.material.button.MaterialButton;

public abstract class DetailAlbumBinding3 extends ViewDataBinding {

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView playCountText;

  @Bindable
  public DetailAlbumBean.Detail mDetail;

    /**
     * Refers to the same view object as coverImage, as assigned in the constructor, not to a
     * separate view.
     */
    @NonNull
    public final AppCompatImageView play;
    /**
     * Refers to the same button as playButton, so a click listener set through one field replaces
     * one set through the other.
     */
    @NonNull
    public final MaterialButton scoreButton;

  public DetailAlbumBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton playButton, MaterialButton shareButton, AppCompatImageView coverImage,
      AppCompatTextView titleText, AppCompatTextView playCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = playButton;
    this.shareButton = shareButton;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.playCountText = playCountText;
        this.play = coverImage;
        this.scoreButton = playButton;
  }

  public abstract void setDetail(@Nullable DetailAlbumBean.Detail detail);

  /**
   * Unlike the other values, the play count has no backing field here; storing it is left to the
   * implementing subclass.
   */
  public abstract void setPlayCount(int playCount);
}
