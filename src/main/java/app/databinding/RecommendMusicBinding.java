/*
 * Abstract binding base that holds eleven view references and two nullable bindable inputs: a
 * score bean and a Boolean playing state. The setters are left to the concrete binding. The
 * getters read back the protected fields that the setters are expected to fill.
 */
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
 * Binding for the recommended-music card (item_recommend_music): cover, title, seek bar with two
 * time labels, the "detail" button and the video view that plays the audition track.
 */
public abstract class RecommendMusicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatTextView currentTime;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatImageView ivVolume;

  @NonNull
  public final AppCompatImageView topBgStroke;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView detailButton;

  @NonNull
  public final AppCompatTextView learningName;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Protected, so outside code reads these only through getScore and getPlaying.
   */
  @Bindable
  protected ScoreBean2 mScore;

  @Bindable
  protected Boolean mPlaying;

  /**
   * Four AppCompatTextView and three AppCompatImageView parameters share types, so argument order
   * alone decides which view lands in which field.
   */
  public RecommendMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraint, AppCompatTextView currentTime, AppCompatTextView duration,
      RoundedImageView ivThumb, AppCompatImageView cover, AppCompatImageView ivVolume,
      AppCompatImageView topBgStroke, AppCompatSeekBar seekBar,
      AppCompatTextView detailButton, AppCompatTextView learningName,
      TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraint = constraint;
    this.currentTime = currentTime;
    this.duration = duration;
    this.ivThumb = ivThumb;
    this.cover = cover;
    this.ivVolume = ivVolume;
    this.topBgStroke = topBgStroke;
    this.seekBar = seekBar;
    this.detailButton = detailButton;
    this.learningName = learningName;
    this.videoView = videoView;
  }

  /**
   * Implemented by the concrete binding; null is allowed.
   */
  public abstract void setScore(@Nullable ScoreBean2 score);

  @Nullable
  public ScoreBean2 getScore() {
    // Null until a score has been stored.
    return mScore;
  }

  /**
   * A Boolean rather than a boolean, so the state can be true, false or null.
   */
  public abstract void setPlaying(@Nullable Boolean playing);

  @Nullable
  public Boolean getPlaying() {
    // Returns null when no playing state has been stored.
    return mPlaying;
  }
}
