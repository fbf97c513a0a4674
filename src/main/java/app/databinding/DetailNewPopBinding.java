/*
 * Holds the views of a detail page: a toolbar, cover, title and subtitle, a music menu and a list.
 * It also holds two included layouts whose bindings are nested here. Two bindable values, a detail
 * record and a playback state, are each replaced through an abstract setter. The constructor
 * registers each included binding as a contained one right after assigning it, so their updates
 * route through this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.detail.PlaybackState;

import fennonex.music.ui.MusicMenu;
import fennonex.network.bean.DetailNewPopBean;

public abstract class DetailNewPopBinding extends ViewDataBinding {
  @Bindable
  public DetailNewPopBean.DetailBean mDetailBean;

  /**
   * Set through setMusicItem, which accepts null, so this may be empty while views are shown.
   */
  @Bindable
  public PlaybackState mMusicItem;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FrameLayout container;

  /**
   * Binding of the included detail layout; its own views are reached through it, not through
   * fields of this class.
   */
  @NonNull
  public final DetailPopBinding2 includedDetail;

  @NonNull
  public final DetailPopBinding3 includedPlayer;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final View spacer;

  @NonNull
  public final MusicMenu musicMenu;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  public DetailNewPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, FrameLayout container, DetailPopBinding2 includedDetail,
      DetailPopBinding3 includedPlayer, AppCompatTextView subtitleText,
      AppCompatImageView coverImage, View spacer, MusicMenu musicMenu, RecyclerView listView,
      ConstraintLayout rootLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.container = container;
    this.includedDetail = includedDetail;
    // Each included binding is registered right after its own field is set, because the call takes
    // the field's current value.
    setContainedBinding(this.includedDetail);
    this.includedPlayer = includedPlayer;
    setContainedBinding(this.includedPlayer);
    this.subtitleText = subtitleText;
    this.coverImage = coverImage;
    this.spacer = spacer;
    this.musicMenu = musicMenu;
    this.listView = listView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  public abstract void setDetailBean(@Nullable DetailNewPopBean.DetailBean detailBean);

  public abstract void setMusicItem(@Nullable PlaybackState musicItem);
}
