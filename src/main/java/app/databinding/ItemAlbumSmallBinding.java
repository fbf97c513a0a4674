/*
 * Declares the small album row type over its parent binding, with no fields or factories of its
 * own. The constructor hands the cover icon, cover, play icon, title and root layout to super in
 * the order received.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding type of R.layout.item_album_small as the screens name it; AlbumItemBindingImpl2 builds
 * it.
 */
public abstract class ItemAlbumSmallBinding extends AlbumItemBinding6 {
  public ItemAlbumSmallBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView coverIcon, RoundedImageView cover, AppCompatImageView playIcon,
      TextView titleView, ConstraintLayout rootLayout) {
    super(bindingComponent, root, localFieldCount, coverIcon, cover, playIcon, titleView,
        rootLayout);
  }
}
