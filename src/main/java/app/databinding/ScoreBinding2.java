/*
 * Holds the views of a score entry: a title, a check view, two guidelines, a value text, an
 * avatar, a name, a date, a comment text and a divider. These are bound to a single ScoreBean2
 * that is written through the abstract setScoreBean and read through getScoreBean.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ScoreBinding2 extends ViewDataBinding {
   @NonNull
   public final TextView titleText;
   @NonNull
   public final AppCompatCheckedTextView checkBox;
   /**
    * The two guidelines are kept as fields like any other view, although neither one displays
    * content.
    */
   @NonNull
   public final Guideline startGuide;
   @NonNull
   public final Guideline endGuide;
   @NonNull
   public final TextView valueText;
   @NonNull
   public final RoundedImageView avatarImage;
   @NonNull
   public final TextView nameText;
   @NonNull
   public final TextView dateText;
   @NonNull
   public final AppCompatTextView commentText;
   @NonNull
   public final View divider;
   /**
    * Protected, so outside code must use the setter and getter pair below.
    */
   @Bindable
   protected ScoreBean2 scoreBean;

   /**
    * Stores the ten views in the field of the same name, in parameter order, after the first three
    * arguments go to ViewDataBinding.
    */
   public ScoreBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, AppCompatCheckedTextView checkBox, Guideline startGuide, Guideline endGuide, TextView valueText, RoundedImageView avatarImage, TextView nameText, TextView dateText, AppCompatTextView commentText, View divider) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.checkBox = checkBox;
      this.startGuide = startGuide;
      this.endGuide = endGuide;
      this.valueText = valueText;
      this.avatarImage = avatarImage;
      this.nameText = nameText;
      this.dateText = dateText;
      this.commentText = commentText;
      this.divider = divider;
   }

   /**
    * Abstract and accepts null; filling the texts and the avatar from the bean is left to the
    * subclass.
    */
   public abstract void setScoreBean(@Nullable ScoreBean2 scoreBean);

  /**
   * Returns the field as it stands, with no null check.
   */
  public ScoreBean2 getScoreBean() {
    return scoreBean;
  }
}
