/*
 * Abstract binding for a featured child item: a rounded cover image, a play icon, title and
 * subtitle text, and a divider, with one bindable featured-child data object. It only stores the
 * views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.FindFeaturedChildDataBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FeaturedChildBinding2 extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final View divider;

  /**
   * No setter for this variable is declared in this class.
   */
  @Bindable
  public FindFeaturedChildDataBean mFeaturedChild;

  /**
   * Views arrive by position. titleText and subtitleText share a type, so swapping them compiles
   * but binds the wrong text view.
   */
  public FeaturedChildBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, AppCompatImageView playIcon, AppCompatTextView titleText,
      AppCompatTextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }
}
