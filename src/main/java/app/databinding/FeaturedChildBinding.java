/*
 * Binds a featured entry with cover image, avatar, title and subtitle to a
 * FindFeaturedChildDataBean held in mFeatured.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.FindFeaturedChildDataBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FeaturedChildBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * No setter or getter is declared, so this public field is the only access path and assignments
   * to it are not intercepted.
   */
  @Bindable
  public FindFeaturedChildDataBean mFeatured;

  /**
   * coverImage and avatar share a type, so their argument order must match the layout's views.
   */
  public FeaturedChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, RoundedImageView avatar, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
