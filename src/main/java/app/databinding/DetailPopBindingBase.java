/*
 * Abstract binding base for a detail popup layout. It keeps eleven view references and two
 * bindable inputs: a PlaybackState and a detail bean. The concrete binding supplies the views
 * through the constructor and implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comment.detail.PlaybackState;

import renrevel.library.sheetplayer.SheetPlayerView;

import fennonex.network.bean.DetailNewPopBean;
import fennonex.ui.widget.ScorePlayLoadingProgress;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class DetailPopBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final SubsamplingScaleImageView sheetImage;

  @NonNull
  public final LinearLayoutCompat controlsLayout;

  @NonNull
  public final ScorePlayLoadingProgress loadingProgress;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SheetPlayerView sheetPlayer;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Bindable
  public PlaybackState viewModel;

  @Bindable
  public DetailNewPopBean.DetailBean detail;

  /**
   * The views are positional. There are two AppCompatImageView and two AppCompatTextView
   * parameters, so passing them in the wrong order still compiles but binds the wrong views.
   */
  public DetailPopBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView ivBackground, AppCompatImageView ivLogo,
      SubsamplingScaleImageView sheetImage, LinearLayoutCompat controlsLayout,
      ScorePlayLoadingProgress loadingProgress, SeekBar seekBar, ProgressBar progressBar,
      SheetPlayerView sheetPlayer, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // The superclass is set up first. Each view is then stored in the same order as its parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.ivBackground = ivBackground;
    this.ivLogo = ivLogo;
    this.sheetImage = sheetImage;
    this.controlsLayout = controlsLayout;
    this.loadingProgress = loadingProgress;
    this.seekBar = seekBar;
    this.progressBar = progressBar;
    this.sheetPlayer = sheetPlayer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Implemented by the concrete binding; null is allowed.
   */
  public abstract void setViewModel(@Nullable PlaybackState object);

  /**
   * Implemented by the concrete binding; it accepts a null detail.
   */
  public abstract void setDetail(@Nullable DetailNewPopBean.DetailBean object);
}
