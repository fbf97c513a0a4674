/*
 * Holds a rounded cover image and a title text for a short video entry, plus one bindable video
 * bean. setVideo is abstract, so the way the bean fills the views is defined in a subclass. No
 * getter is declared for it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ShortVideoBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ShortVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverView;

  @NonNull
  public final TextView titleView;

  // Variable Stubs
  @Bindable
  public ShortVideoBean mVideo;

  public ShortVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.titleView = titleView;
  }

  /**
   * Nullable input; the subclass decides what the views show when it is null.
   */
  public abstract void setVideo(@Nullable ShortVideoBean video);
}
