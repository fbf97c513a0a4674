/*
 * Gives typed access to the five views of a score row: a rounded avatar, an icon, and name, value
 * and rank texts. It keeps a bindable ScoreBean2 but declares no setter or getter, so that bean is
 * reached only through mScore.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ScoreBinding3 extends ViewDataBinding {

  @Bindable
  public ScoreBean2 mScore;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView rankText;

  /**
   * Three AppCompatTextView arguments come in a row; passing them in another order compiles but
   * puts the name, value and rank in the wrong views.
   */
  public ScoreBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, AppCompatImageView iconImage, AppCompatTextView nameText,
      AppCompatTextView valueText, AppCompatTextView rankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.valueText = valueText;
    this.rankText = rankText;
  }
}
