/*
 * Holds the views of a video card: two plain icons, two rounded avatar images, a ConstraintLayout
 * Group and four title texts. It declares no bindable variables. The constructor stores each view
 * after ViewDataBinding is set up, so callers fill the card through these fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VideoCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconA;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatImageView iconB;

  @NonNull
  public final RoundedImageView avatarB;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so one call
   * can show or hide a whole set of views in the card.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatTextView titleA;

  @NonNull
  public final AppCompatTextView titleB;

  @NonNull
  public final AppCompatTextView titleC;

  @NonNull
  public final AppCompatTextView titleD;

  public VideoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconA, RoundedImageView avatar, AppCompatImageView iconB,
      RoundedImageView avatarB, Group group, AppCompatTextView titleA, AppCompatTextView titleB,
      AppCompatTextView titleC, AppCompatTextView titleD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconA = iconA;
    this.avatar = avatar;
    this.iconB = iconB;
    this.avatarB = avatarB;
    this.group = group;
    this.titleA = titleA;
    this.titleB = titleB;
    this.titleC = titleC;
    this.titleD = titleD;
  }
}
