/*
 * Abstract binding holder for a score detail layout with a header, author avatar and name, date,
 * icon, action button, content and footer. It holds a title, a subtitle, an expanded flag and a
 * ScoreBean2 as bindable variables, and each setter is abstract. getData and setData are a second
 * access path to the same score value.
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

public abstract class ScoreDetailBinding5 extends ViewDataBinding {
  @Bindable
  public String mTitle;

  @Bindable
  public String mSubtitle;

  @Bindable
  public boolean mExpanded;

  @Bindable
  public ScoreBean2 mScore;

  @NonNull
  public final TextView headerText;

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
  public final TextView dateText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView footerText;

  /**
   * The barrier and guidelines are layout helpers; they are kept as fields so code can reach them
   * like any other view.
   */
  public ScoreDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, Barrier barrier, Guideline guidelineStart, Guideline guidelineEnd,
      TextView nameText, RoundedImageView avatar, TextView dateText, AppCompatImageView icon,
      MaterialButton actionButton, TextView contentText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.barrier = barrier;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.nameText = nameText;
    this.avatar = avatar;
    this.dateText = dateText;
    this.icon = icon;
    this.actionButton = actionButton;
    this.contentText = contentText;
    this.footerText = footerText;
  }

  /**
   * The three setters are abstract, so how these values reach the views is decided by a concrete
   * subclass.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setExpanded(boolean expanded);

  /**
   * Returns the stored field directly. It holds the value a subclass's setScore last wrote, or
   * null before any bind.
   */
  @Nullable
  public ScoreBean2 getScore() {
    return mScore;
  }

  public abstract void setScore(@Nullable ScoreBean2 score);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Reads the same mScore as getScore, so both getters always agree.
   */
  @Nullable
  public ScoreBean2 getData() {
    return mScore;
  }

  /**
   * Goes through the abstract setScore, so a score set through either name gets the same handling,
   * including any rebind the subclass triggers.
   */
  public void setData(@Nullable ScoreBean2 data) {
    setScore(data);
  }
}
