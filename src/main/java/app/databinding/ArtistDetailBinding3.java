/*
 * Binds an artist detail header layout. It keeps references to the avatar, overlay, container,
 * Lottie animation, label and header view, and it exposes subtitle and detail as bindable values
 * whose setters a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.DetailArtistBean;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ArtistDetailBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final View overlay;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final View headerView;

  /**
   * There is no getter, and writing this field directly bypasses setSubtitle.
   */
  @Bindable
  public String subtitle;

  @Bindable
  public DetailArtistBean.Detail detail;

  /**
   * Parameter order differs from field order, and the assignments map each argument by name.
   * Reordering the parameters would silently swap same-typed views such as overlay and headerView.
   */
  public ArtistDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, FrameLayout container, LottieAnimationView animation, View overlay,
      AppCompatTextView label, View headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.avatar = avatar;
    this.overlay = overlay;
    this.container = container;
    this.animation = animation;
    this.headerView = headerView;
  }

  public abstract void setSubtitle(@Nullable String p0);

  public abstract void setDetail(@Nullable DetailArtistBean.Detail p0);
}
