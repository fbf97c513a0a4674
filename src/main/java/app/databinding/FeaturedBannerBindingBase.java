/*
 * Gives a featured banner one cover image view and a public bindable FindFeaturedChildDataBean. No
 * setter is declared here, so featured stays null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.FindFeaturedChildDataBean;

public abstract class FeaturedBannerBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coverImage;

  @Bindable
  public FindFeaturedChildDataBean featured;

  public FeaturedBannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }
}
