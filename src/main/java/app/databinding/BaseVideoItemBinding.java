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
  /**
   * This is the ConstraintLayout passed in. It is a separate reference from the _root given to
   * ViewDataBinding, which getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final AppCompatImageView fullscreenButton;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final AppCompatSeekBar progressBar;

  @NonNull
  public final AppCompatTextView currentTimeText;

  @NonNull
  public final AppCompatTextView totalTimeText;

  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final FrameLayout coverContainer;

  /**
   * Null until a subclass stores a video, so getVideo can return null.
   */
  @Bindable
  public ShortVideoBean mVideo;

  /**
   * This is boxed, so null is a value distinct from false, and setPlaying accepts it.
   */
  @Bindable
  public Boolean mPlaying;

  public BaseVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatTextView titleText, AppCompatTextView timeText,
      AppCompatImageView playButton, AppCompatImageView fullscreenButton,
      AppCompatImageView moreButton, AppCompatSeekBar progressBar,
      AppCompatTextView currentTimeText, AppCompatTextView totalTimeText,
      TXCloudVideoView videoView, FrameLayout coverContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.timeText = timeText;
    this.playButton = playButton;
    this.fullscreenButton = fullscreenButton;
    this.moreButton = moreButton;
    this.progressBar = progressBar;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
    this.videoView = videoView;
    this.coverContainer = coverContainer;
  }

  public abstract void setVideo(@Nullable ShortVideoBean video);

  /**
   * Reads the field directly without waiting for pending bindings. It returns whatever the
   * subclass last stored, even before the views update.
   */
  @Nullable
  public ShortVideoBean getVideo() {
    return mVideo;
  }

  public abstract void setPlaying(@Nullable Boolean playing);
}
