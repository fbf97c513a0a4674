package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media.model.TrackMetadata;
import fennonex.music.ui.RepeatImageView;

/**
 * Binding type of R.layout.item_playlist as the screens name it; ItemIconBinding builds it.
 */
public abstract class ItemPlaylistBinding extends ItemIconBindingBase {
  @NonNull
  public final RepeatImageView playingIcon;

  @NonNull
  public final ImageView removeIcon;

  public ItemPlaylistBinding(Object bindingComponent, View view, int localFieldCount,
      ImageView icon, RepeatImageView repeat, TextView title) {
    super(bindingComponent, view, localFieldCount, icon, repeat, title);
    this.playingIcon = super.repeat;
    this.removeIcon = super.icon;
  }

  /**
   * The row's track; the same value as the item variable.
   */
  @Nullable
  public TrackMetadata getData() {
    return getItem();
  }

  public void setData(@Nullable TrackMetadata data) {
    setItem(data);
  }
}
