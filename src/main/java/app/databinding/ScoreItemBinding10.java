/*
 * Abstract binding holder for a score row with a title, subtitle, avatar, three value texts and a
 * divider, framed by two guidelines. It has one bindable ScoreBean2 but declares no setter or
 * getter for it, so the value is read and written through the public field or a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ScoreItemBinding10 extends ViewDataBinding {
  @Bindable
  public ScoreBean2 mScore;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final View divider;

  /**
   * The constructor only stores the views it is given; mScore stays null until something assigns
   * it.
   */
  public ScoreItemBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, Guideline guidelineStart, Guideline guidelineEnd, TextView subtitle,
      RoundedImageView avatar, TextView value1, TextView value2, TextView value3, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.subtitle = subtitle;
    this.avatar = avatar;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.divider = divider;
  }
}
