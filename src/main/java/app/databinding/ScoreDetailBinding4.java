/*
 * Abstract binding for a score detail screen. It holds a header with a collect button, author
 * avatar, badge and name, plus a play row, subtitle, comment text, rating, tag, share and comment
 * areas, and a ViewPager2. Five bindable fields carry the comment count, the detail data, loading
 * and refreshing flags, and a playback state. This class declares no setters for them and only
 * stores the views handed to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.comment.detail.PlaybackState;
import fennonex.network.bean.DetailSingleBean;
import fennonex.ui.widget.NestedScrollableHost;
import fennonex.ui.widget.RatingView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ScoreDetailBinding4 extends ViewDataBinding {
  @NonNull
  public final NestedScrollableHost scrollHost;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final CheckedTextView collectButton;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Plain int, so it is 0 until assigned.
   */
  @Bindable
  public int mCommentCount;

  @Bindable
  public DetailSingleBean.Detail mDetail;

  /**
   * Both flags are false until assigned.
   */
  @Bindable
  public boolean mLoading;

  @Bindable
  public boolean mRefreshing;

  @Bindable
  public PlaybackState mFeedItem;

  /**
   * Seventeen views arrive by position. Several share a declared type (five LinearLayouts and
   * three TextViews), so a swapped argument still compiles but binds the wrong view.
   */
  public ScoreDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollableHost scrollHost, RelativeLayout headerLayout, CheckedTextView collectButton,
      RoundedImageView avatarImage, AppCompatImageView badgeIcon, TextView nameText,
      LinearLayout authorLayout, ImageView playIcon, TextView durationText,
      LinearLayout actionLayout, AppCompatTextView subtitleText, TextView commentText,
      RatingView ratingView, LinearLayout tagLayout, LinearLayout shareLayout,
      LinearLayout commentLayout, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollHost = scrollHost;
    this.headerLayout = headerLayout;
    this.collectButton = collectButton;
    this.avatarImage = avatarImage;
    this.badgeIcon = badgeIcon;
    this.nameText = nameText;
    this.authorLayout = authorLayout;
    this.playIcon = playIcon;
    this.durationText = durationText;
    this.actionLayout = actionLayout;
    this.subtitleText = subtitleText;
    this.commentText = commentText;
    this.ratingView = ratingView;
    this.tagLayout = tagLayout;
    this.shareLayout = shareLayout;
    this.commentLayout = commentLayout;
    this.pager = pager;
  }
}
