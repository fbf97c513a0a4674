/*
 * Abstract binding for a score item: title, count, avatar, name and time views bound to one
 * ScoreBean2 variable. Subclasses set that variable through setScore, and getScore reads it back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ScoreBinding extends ViewDataBinding {
  @Bindable
  public ScoreBean2 mScore;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Four of the five views are TextViews passed in order, so argument order decides which text
   * lands in which field.
   */
  public ScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView countText, RoundedImageView avatar, TextView nameText,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.countText = countText;
    this.avatar = avatar;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public abstract void setScore(@Nullable ScoreBean2 score);

  /**
   * Returns mScore as stored; it is null until something assigns it.
   */
  @Nullable
  public ScoreBean2 getScore() {
    return mScore;
  }
}
