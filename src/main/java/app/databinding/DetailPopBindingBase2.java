/*
 * Declares the views and bound state of a detail pop-up: a cover; like, share, comment and follow
 * toggles with their counts; and text for title, author, time, description, play count and
 * duration. The constructor stores all sixteen views unchanged. Four bindable values (detailBean,
 * selected, count and style) are written only through abstract setters that a subclass implements,
 * and read back through the matching getters.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comment.detail.PlaybackState;

import fennonex.network.bean.DetailNewPopBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DetailPopBindingBase2 extends ViewDataBinding {
  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final FrameLayout likeContainer;

  @NonNull
  public final FrameLayout shareContainer;

  @NonNull
  public final FrameLayout commentContainer;

  /**
   * An AppCompatCheckedTextView, so it carries a checked state as well as its text. shareCheck and
   * commentCheck are plain CheckedTextViews with the same ability.
   */
  @NonNull
  public final AppCompatCheckedTextView likeCheck;

  @NonNull
  public final AppCompatTextView likeCountText;

  @NonNull
  public final CheckedTextView shareCheck;

  @NonNull
  public final CheckedTextView commentCheck;

  @NonNull
  public final AppCompatCheckedTextView followCheck;

  @NonNull
  public final AppCompatTextView followCountText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView authorText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatTextView playCountText;

  @NonNull
  public final AppCompatTextView durationText;

  @Bindable
  protected DetailNewPopBean.DetailBean detailBean;

  /**
   * Like any Java field, selected defaults to false and count to 0 before their setters run.
   */
  @Bindable
  protected boolean selected;

  @Bindable
  protected int count;

  /**
   * A PlaybackState from app.comment.detail. getStyle returns it unannotated, though it is null
   * until setStyle assigns it.
   */
  @Bindable
  protected PlaybackState style;

  public DetailPopBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView coverImage, FrameLayout likeContainer, FrameLayout shareContainer,
      FrameLayout commentContainer, AppCompatCheckedTextView likeCheck,
      AppCompatTextView likeCountText, CheckedTextView shareCheck, CheckedTextView commentCheck,
      AppCompatCheckedTextView followCheck, AppCompatTextView followCountText,
      AppCompatTextView titleText, AppCompatTextView authorText, AppCompatTextView timeText,
      AppCompatTextView descText, AppCompatTextView playCountText,
      AppCompatTextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.likeContainer = likeContainer;
    this.shareContainer = shareContainer;
    this.commentContainer = commentContainer;
    this.likeCheck = likeCheck;
    this.likeCountText = likeCountText;
    this.shareCheck = shareCheck;
    this.commentCheck = commentCheck;
    this.followCheck = followCheck;
    this.followCountText = followCountText;
    this.titleText = titleText;
    this.authorText = authorText;
    this.timeText = timeText;
    this.descText = descText;
    this.playCountText = playCountText;
    this.durationText = durationText;
  }

  /**
   * Each setter is abstract, so the subclass decides how a new value is stored and which views it
   * refreshes.
   */
  public abstract void setDetailBean(@Nullable DetailNewPopBean.DetailBean detailBean);

  public abstract void setSelected(boolean selected);

  public abstract void setCount(int count);

  public abstract void setStyle(@Nullable PlaybackState style);

  @Nullable
  public DetailNewPopBean.DetailBean getDetailBean() {
    return detailBean;
  }

  public boolean getSelected() {
    return selected;
  }

  public int getCount() {
    return count;
  }

  public PlaybackState getStyle() {
    return style;
  }
}
