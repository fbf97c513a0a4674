/*
 * Adds two kinds of access to the score line row binding. isExpanded reads the parent's expanded
 * flag directly. getData and setData forward to the score variable's getter and setter, so callers
 * can treat the row's ScoreBean2 as its data. No views are added; the constructor passes them all
 * to super.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import fennonex.network.bean.ScoreBean2;

/**
 * Binding type of R.layout.item_score_line as the screens name it; ScoreDetailBinding6 builds it.
 */
public abstract class ItemScoreLineBinding extends ScoreDetailBinding5 {
  public ItemScoreLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, Barrier barrier, Guideline guidelineStart, Guideline guidelineEnd,
      TextView nameText, RoundedImageView avatar, TextView dateText, AppCompatImageView icon,
      MaterialButton actionButton, TextView contentText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount, headerText, barrier, guidelineStart,
        guidelineEnd, nameText, avatar, dateText, icon, actionButton, contentText, footerText);
  }

  /**
   * Reads the parent field directly, so it reflects the value last stored there without running
   * any binding.
   */
  public boolean isExpanded() {
    return mExpanded;
  }

  /**
   * The row's score; the same value as the score variable.
   */
  @Nullable
  public ScoreBean2 getData() {
    // Returns exactly what getScore returns, null included.
    return getScore();
  }

  public void setData(@Nullable ScoreBean2 data) {
    // Goes through setScore, so whatever the parent's setter does on a score change also happens
    // when the row is set this way.
    setScore(data);
  }
}
