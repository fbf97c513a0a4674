/*
 * Holds the views of a short video item: a cloud video view, a frame container, poster and cover
 * images, a play icon, time and duration texts, a seek bar, a title and a detail button. It
 * declares a bindable video and a cover flag, and each subclass implements their setters. setVideo
 * with getVideo, and setPlaying with getPlaying, are second names for those two values.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ShortVideoBean;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class BaseVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatTextView currentTime;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatImageView poster;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  @NonNull
  public final AppCompatImageView ivVideoCover;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView detailButton;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Protected, so code outside subclasses and the package reads it through getVideo.
   */
  @Bindable
  protected ShortVideoBean mVideoBean;

  /**
   * True while the video plays: the cover and the play icon are hidden then.
   */
  @Bindable
  protected Boolean mCoverVisible;

  public BaseVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, AppCompatTextView currentTime, AppCompatTextView duration,
      AppCompatImageView poster, AppCompatImageView ivPlayVideo,
      AppCompatImageView ivVideoCover, AppCompatSeekBar seekBar,
      AppCompatTextView detailButton, AppCompatTextView tvTitle,
      TXCloudVideoView videoView, FrameLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.currentTime = currentTime;
    this.duration = duration;
    this.poster = poster;
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideoCover = ivVideoCover;
    this.seekBar = seekBar;
    this.detailButton = detailButton;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.videoContainer = videoContainer;
  }

  public abstract void setVideoBean(@Nullable ShortVideoBean video);

  public abstract void setCoverVisible(@Nullable Boolean coverVisible);

  /**
   * Passes the value unchanged to setVideoBean.
   */
  public void setVideo(@Nullable ShortVideoBean video) {
    setVideoBean(video);
  }

  @Nullable
  public ShortVideoBean getVideo() {
    return mVideoBean;
  }

  /**
   * Hands the value to setCoverVisible as it is, without inverting it, and getPlaying reads the
   * same field back; a null value is passed through too.
   */
  public void setPlaying(@Nullable Boolean playing) {
    setCoverVisible(playing);
  }

  @Nullable
  public Boolean getPlaying() {
    return mCoverVisible;
  }
}
