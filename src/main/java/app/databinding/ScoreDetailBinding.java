/*
 * Abstract binding for a score detail layout with title, subtitle, cover, label, icon, value and
 * summary views laid out between two guidelines. The ScoreBean2 it shows sits in a protected
 * bindable field. getScore returns it as stored, and setScore, being abstract, leaves it to a
 * subclass to store the score and push it to the views. It carries the same nine views as
 * ScoreInfoBinding but keeps the field behind accessors.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

import com.makeramen.roundedimageview.RoundedImageView;

abstract public class ScoreDetailBinding extends ViewDataBinding {

  @NonNull
  public
  final TextView title;

  @NonNull
  public
  final Guideline startGuide;

  @NonNull
  public
  final Guideline endGuide;

  @NonNull
  public
  final TextView subtitle;

  @NonNull
  public
  final RoundedImageView cover;

  @NonNull
  public
  final TextView label;

  @NonNull
  public
  final AppCompatImageView icon;

  @NonNull
  public
  final TextView value;

  @NonNull
  public final
  AppCompatTextView summary;

  @Bindable
  protected ScoreBean2 score;

  public ScoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
, TextView title, Guideline startGuide, Guideline endGuide, TextView subtitle,
RoundedImageView cover, TextView label, AppCompatImageView icon, TextView value,
AppCompatTextView summary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.subtitle = subtitle;
    this.cover = cover;
    this.label = label;
    this.icon = icon;
    this.value = value;
    this.summary = summary;
  }

  public abstract void setScore(@Nullable ScoreBean2 score);

  public ScoreBean2 getScore() {
    return score;
  }
}
