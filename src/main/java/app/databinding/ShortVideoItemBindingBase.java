/*
 * Declares a short video list item: its views, the ShortVideoBean it shows, and a nullable Boolean
 * flag. The subclass implements setVideo and setFavorite. getIsOwner and setIsOwner are second
 * names for the same favorite value, so the owner flag and the favorite flag can never differ.
 * Likewise, actionButton and contentLayout are the same widgets as durationText and container.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ShortVideoBean;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ShortVideoItemBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final AppCompatCheckedTextView titleText;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final AppCompatTextView countText;

  @Bindable
  protected ShortVideoBean video;

  /**
   * A boxed Boolean, so it has three states: true, false, and null before any setter runs.
   */
  @Bindable
  protected Boolean favorite;

    @NonNull
    public final AppCompatTextView actionButton;
    @NonNull
    public final LinearLayout contentLayout;

  public ShortVideoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RoundedImageView coverImage, AppCompatCheckedTextView titleText,
      AppCompatImageView playIcon, AppCompatTextView durationText, MaterialButton followButton,
      AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.playIcon = playIcon;
    this.durationText = durationText;
    this.followButton = followButton;
    this.countText = countText;
        // Both fields hold one view, so changing actionButton's text also changes durationText.
        this.actionButton = durationText;
        this.contentLayout = container;
  }

  public abstract void setVideo(@Nullable ShortVideoBean video);

  public abstract void setFavorite(@Nullable Boolean favorite);

  @Nullable
  public ShortVideoBean getVideo() {
    return video;
  }

  public Boolean getFavorite() {
    return favorite;
  }

  /**
   * Reads favorite, so after setFavorite(true) this returns true as well.
   */
  @Nullable
  public Boolean getIsOwner() {
    return favorite;
  }

  public void setIsOwner(@Nullable Boolean isOwner) {
    // Routes through setFavorite, so whatever the subclass does there also happens for setIsOwner.
    setFavorite(isOwner);
  }
}
