/*
 * Abstract binding holder for a selectable score list row with title, author, badge, score, arrow,
 * action button, date and count views. It holds a checked flag and a ScoreBean2, and both setters
 * are abstract. Only the score has a getter here, so the checked state is read from the public
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ScoreListItemBinding extends ViewDataBinding {
  /**
   * Defaults to false until setChecked is called, and a subclass decides how it is shown.
   */
  @Bindable
  public boolean mChecked;

  @Bindable
  public ScoreBean2 mScore;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  /**
   * Two guidelines and a barrier come in with the views; the barrier positions constraints and is
   * kept so code can reach it.
   */
  public ScoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Barrier barrier, Guideline guidelineStart, Guideline guidelineEnd,
      TextView nameText, RoundedImageView avatar, AppCompatImageView badgeIcon, TextView scoreText,
      AppCompatImageView arrowIcon, MaterialButton actionButton, TextView dateText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.barrier = barrier;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.nameText = nameText;
    this.avatar = avatar;
    this.badgeIcon = badgeIcon;
    this.scoreText = scoreText;
    this.arrowIcon = arrowIcon;
    this.actionButton = actionButton;
    this.dateText = dateText;
    this.countText = countText;
  }

  public abstract void setChecked(boolean checked);

  /**
   * Returns whatever the concrete setScore last stored, or null before any bind.
   */
  @Nullable
  public ScoreBean2 getScore() {
    return mScore;
  }

  public abstract void setScore(@Nullable ScoreBean2 score);

}
