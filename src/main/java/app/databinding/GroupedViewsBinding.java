/*
 * Abstract view-holder binding with no bindable data. The constructor takes eleven views,
 * including a ConstraintLayout Group, and keeps each as a final public field. With no bindable
 * variables or setters, any code that shows content here has to work through these view
 * references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class GroupedViewsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RoundedImageView thumbImage;

  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group infoGroup;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Several parameters share a type, for example five AppCompatTextViews and two
   * RoundedImageViews. Argument order alone decides which field gets which view, and the compiler
   * cannot catch a swap.
   */
  public GroupedViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, AppCompatTextView nameText, RoundedImageView coverImage,
      AppCompatImageView badgeImage, AppCompatTextView titleText, RoundedImageView thumbImage,
      Group infoGroup, AppCompatTextView priceText, AppCompatTextView countText,
      AppCompatTextView ratingText, AppCompatTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.thumbImage = thumbImage;
    this.infoGroup = infoGroup;
    this.priceText = priceText;
    this.countText = countText;
    this.ratingText = ratingText;
    this.timeText = timeText;
  }
}
