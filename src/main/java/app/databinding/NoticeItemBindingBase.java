/*
 * Abstract binding base for a notice list item that binds one NoticenBean. The constructor takes
 * eight views, but twelve fields are exposed: four of them are second names for views already
 * passed in. setItem forwards to the abstract setNotice, and getNotice reads back the stored bean.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.NoticenBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class NoticeItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatImageView ivBadge;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView actionText;

  @Bindable
  protected NoticenBean notice;

  public NoticeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView timeView, RoundedImageView avatar, AppCompatImageView ivBadge,
      View divider, TextView contentText, TextView dateText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.timeView = timeView;
    this.avatar = avatar;
    this.ivBadge = ivBadge;
    this.divider = divider;
    this.contentText = contentText;
    this.dateText = dateText;
    this.countText = countText;
    // These four fields alias timeView, ivBadge, avatar and contentText. Either name reaches the
    // same view object, so a change made through one is seen through the other.
    this.nameText = timeView;
    this.badgeImage = ivBadge;
    this.avatarImage = avatar;
    this.actionText = contentText;
  }

  /**
   * Lets callers that bind an item reach setNotice; any behaviour comes from the subclass's
   * setNotice.
   */
  public void setItem(@Nullable NoticenBean item) {
    setNotice(item);
  }

  public abstract void setNotice(@Nullable NoticenBean object);

  /**
   * Returns whatever the concrete setNotice stored, or null if nothing has been stored.
   */
  public NoticenBean getNotice() {
    return notice;
  }
}
