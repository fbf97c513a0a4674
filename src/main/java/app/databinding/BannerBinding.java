/*
 * Abstract data binding base for a banner layout: it holds the image view a subclass passes in and
 * a public bindable banner bean, which has no setter and is assigned through the field itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.HomeRecommendBean;

abstract public class BannerBinding extends ViewDataBinding {

  @NonNull
  public
  final AppCompatImageView image;

  @Bindable
  public HomeRecommendBean.BannerBean banner;

  public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

}
