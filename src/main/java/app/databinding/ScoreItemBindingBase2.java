/*
 * Abstract binding base for a score row with five text views, two guidelines, an avatar and a
 * divider. Its two bindable inputs are set through abstract setters. setScore and setIsOwner are
 * aliases that forward to setScoreBean and setVisible.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ScoreItemBindingBase2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final View divider;

  @Bindable
  protected ScoreBean2 scoreBean;

  /**
   * Five TextView and two Guideline parameters share types, so the call order must match the field
   * order exactly.
   */
  public ScoreItemBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Guideline guidelineStart, Guideline guidelineEnd, TextView subtitle,
      RoundedImageView avatar, TextView firstText, TextView secondText, TextView thirdText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.subtitle = subtitle;
    this.avatar = avatar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.divider = divider;
  }

  /**
   * Implemented by the concrete binding; null is allowed.
   */
  public abstract void setVisible(@Nullable Boolean object);

  public abstract void setScoreBean(@Nullable ScoreBean2 object);

  /**
   * Forwards unchanged, so both names reach the same bound value.
   */
  public void setScore(@Nullable ScoreBean2 score) {
    setScoreBean(score);
  }

  /**
   * The owner flag is bound through the visibility variable; a null value is forwarded unchanged.
   */
  public void setIsOwner(@Nullable Boolean isOwner) {
    setVisible(isOwner);
  }

  /**
   * Returns the protected field as the subclass left it; null before any score has been set.
   */
  public ScoreBean2 getScoreBean() {
    return scoreBean;
  }
}
