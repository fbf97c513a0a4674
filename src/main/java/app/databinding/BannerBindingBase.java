/*
 * Abstract base binding that holds a rounded image view and a bindable banner bean, mBanner.
 * Concrete subclasses supply setBanner, which receives the banner the layout displays. The view
 * field is final and is set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ShortVideoPlazaBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BannerBindingBase extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageView;

  @Bindable
  public ShortVideoPlazaBean.DataListBean.BannerBean mBanner;

  public BannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setBanner(@Nullable ShortVideoPlazaBean.DataListBean.BannerBean banner);
}
