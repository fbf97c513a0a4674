/*
 * Declares the views and two bindable inputs of a sheet play layout, a play bean and a player
 * control state, for a concrete subclass to bind. The constructor stores the views and registers
 * the nested ScorePlayBinding with setContainedBinding, which ties the included layout's binding
 * to this one.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comment.detail.PlayerControlState;

import fennonex.network.bean.SheetPlayBean;

public abstract class SheetPlayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mineCoverImage;

  @Bindable
  public SheetPlayBean mPlayBean;

  @Bindable
  public PlayerControlState mPlayListItem;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScorePlayBinding playInfo;

  @NonNull
  public final FrameLayout flContainer;

  public SheetPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, AppCompatImageView mineCoverImage, ScorePlayBinding playInfo,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.mineCoverImage = mineCoverImage;
    this.playInfo = playInfo;
    // Links the included ScorePlayBinding to this binding as its container.
    setContainedBinding(playInfo);
    this.flContainer = flContainer;
  }

  /**
   * Both setters are abstract; the subclass decides how mPlayBean and mPlayListItem are stored and
   * bound.
   */
  public abstract void setPlayBean(@Nullable SheetPlayBean playBean);

  public abstract void setPlayListItem(@Nullable PlayerControlState playListItem);
}
