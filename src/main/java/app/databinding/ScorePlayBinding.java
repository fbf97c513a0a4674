/*
 * Abstract binding for the score playback screen. It keeps the sheet player view, a piano view,
 * control icons, loading progress, speed, tempo and volume texts, a row of checkable options with
 * captions, and two nested bindings for the keyboard and toolbar panels. A subclass passes all of
 * these to the constructor, which stores each one and registers the two nested bindings with this
 * one. The PlayerControlState to show is a public bindable field, and the abstract setInfo is
 * where a subclass takes in new state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comment.detail.PlayerControlState;

import renrevel.library.sheetplayer.SheetPlayerView;

import fennonex.ui.widget.ScorePlayLoadingProgress;
import fennonex.ui.widget.piano.FramePianoView;

abstract public class ScorePlayBinding extends ViewDataBinding {

  @NonNull
  public
  final Barrier barrier;

  @NonNull
  public
  final AppCompatImageView iconLeft;

  @NonNull
  public
  final AppCompatImageView iconRight;

  @NonNull
  public
  final AppCompatImageView iconCenter;

  @NonNull
  public
  final LinearLayout layoutA;

  @NonNull
  public
  final ScorePlayLoadingProgress progressView;

  @NonNull
  public
  final LinearLayout layoutB;

  @NonNull
  public
  final LinearLayout layoutC;

  @NonNull
  public
  final LinearLayout layoutD;

  @NonNull
  public
  final View divider;

  @NonNull
  public
  final FramePianoView pianoView;

  @NonNull
  public
  final ConstraintLayout container;

  /**
   * A nested binding of the PortraitBottomBinding type, not a view; the panel's views are reached
   * through it.
   */
  @NonNull
  public
  final PortraitBottomBinding keyboardPanel;

  @NonNull
  public
  final SheetPlayerView sheetPlayer;

  /**
   * Another nested binding, of the LandscapeBottomBinding type, registered the same way as
   * keyboardPanel.
   */
  @NonNull
  public
  final LandscapeBottomBinding toolbarPanel;

  @NonNull
  public
  final AppCompatTextView speedText;

  @NonNull
  public
  final AppCompatTextView tempoText;

  @NonNull
  public
  final AppCompatTextView volumeText;

  @NonNull
  public
  final AppCompatCheckedTextView optionOne;

  @NonNull
  public
  final AppCompatCheckedTextView optionTwo;

  @NonNull
  public
  final AppCompatCheckedTextView optionThree;

  @NonNull
  public
  final AppCompatTextView titleText;

  @NonNull
  public
  final AppCompatCheckedTextView optionFour;

  @NonNull
  public
  final AppCompatCheckedTextView optionFive;

  @NonNull
  public
  final AppCompatCheckedTextView optionSix;

  @NonNull
  public
  final AppCompatCheckedTextView optionSeven;

  @NonNull
  public
  final AppCompatTextView captionOne;

  @NonNull
  public
  final AppCompatTextView captionTwo;

  @NonNull
  public
  final AppCompatCheckedTextView optionEight;

  /**
   * Public, so it can be assigned directly, which bypasses whatever the subclass's setInfo does.
   */
  @Bindable
  public PlayerControlState info;

  /**
   * The parameter order is fixed and mixes types, with titleText between optionThree and
   * optionFour, so callers must match this exact order.
   */
  public ScorePlayBinding(Object _bindingComponent, View _root, int _localFieldCount
, Barrier barrier, AppCompatImageView iconLeft, AppCompatImageView iconRight,
AppCompatImageView iconCenter, LinearLayout layoutA, ScorePlayLoadingProgress progressView,
LinearLayout layoutB, LinearLayout layoutC, LinearLayout layoutD, View divider,
FramePianoView pianoView, ConstraintLayout container, PortraitBottomBinding keyboardPanel,
SheetPlayerView sheetPlayer, LandscapeBottomBinding toolbarPanel, AppCompatTextView speedText,
AppCompatTextView tempoText, AppCompatTextView volumeText, AppCompatCheckedTextView optionOne,
AppCompatCheckedTextView optionTwo, AppCompatCheckedTextView optionThree,
AppCompatTextView titleText, AppCompatCheckedTextView optionFour,
AppCompatCheckedTextView optionFive, AppCompatCheckedTextView optionSix,
AppCompatCheckedTextView optionSeven, AppCompatTextView captionOne,
AppCompatTextView captionTwo, AppCompatCheckedTextView optionEight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.iconCenter = iconCenter;
    this.layoutA = layoutA;
    this.progressView = progressView;
    this.layoutB = layoutB;
    this.layoutC = layoutC;
    this.layoutD = layoutD;
    this.divider = divider;
    this.pianoView = pianoView;
    this.container = container;
    this.keyboardPanel = keyboardPanel;
    // Registers the nested binding with this one as its container, so a rebind the nested binding
    // requests is routed through this binding instead of being scheduled on its own.
    setContainedBinding(this.keyboardPanel);
    this.sheetPlayer = sheetPlayer;
    this.toolbarPanel = toolbarPanel;
    // The same registration for the toolbar panel; without it the panel would schedule rebinds
    // independently of this binding.
    setContainedBinding(this.toolbarPanel);
    this.speedText = speedText;
    this.tempoText = tempoText;
    this.volumeText = volumeText;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.titleText = titleText;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.optionSix = optionSix;
    this.optionSeven = optionSeven;
    this.captionOne = captionOne;
    this.captionTwo = captionTwo;
    this.optionEight = optionEight;
  }

  public abstract void setInfo(@Nullable PlayerControlState info);

}
