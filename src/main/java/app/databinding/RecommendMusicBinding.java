package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binding for the recommended-music card. It holds name and title text, an avatar, play,
 * fullscreen and close buttons, a seek bar with two time labels, and the video view.
 */
public abstract class RecommendMusicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivFullscreen;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatSeekBar progressSeekBar;

  @NonNull
  public final AppCompatTextView currentTimeText;

  @NonNull
  public final AppCompatTextView totalTimeText;

  @NonNull
  public final TXCloudVideoView videoView;

  @Bindable
  public ScoreBean2 score;

  /**
   * Boxed Boolean, so visible can be null as well as true or false. How null is treated is left to
   * the subclass.
   */
  @Bindable
  public Boolean visible;

  public RecommendMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatTextView nameText, AppCompatTextView titleText,
      RoundedImageView avatar, AppCompatImageView ivPlay, AppCompatImageView ivFullscreen,
      AppCompatImageView ivClose, AppCompatSeekBar progressSeekBar,
      AppCompatTextView currentTimeText, AppCompatTextView totalTimeText,
      TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.nameText = nameText;
    this.titleText = titleText;
    this.avatar = avatar;
    this.ivPlay = ivPlay;
    this.ivFullscreen = ivFullscreen;
    this.ivClose = ivClose;
    this.progressSeekBar = progressSeekBar;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
    this.videoView = videoView;
  }

  public abstract void setScore(@Nullable ScoreBean2 object);

  /**
   * Returns the score field as it stands. It is null until something assigns it.
   */
  @Nullable
  public ScoreBean2 getScore() {
    return score;
  }

  public abstract void setVisible(@Nullable Boolean object);
}
