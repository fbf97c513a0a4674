/*
 * Declares the views and the bound album for an album list item. A concrete subclass decides how
 * an album is applied through setAlbum, and the constructor only stores the four views it is
 * given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.AlbumBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AlbumItemBinding8 extends ViewDataBinding {

    @Bindable
    protected AlbumBean album;
    @NonNull
    public final AppCompatCheckedTextView checkedTitle;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final AppCompatTextView priceText;

    public abstract void setAlbum(@Nullable AlbumBean album);

    /**
     * i is forwarded to ViewDataBinding as the number of observed local fields. The views are
     * positional, so callers must pass them in this order.
     */
    public AlbumItemBinding8(Object object, View view, int i, AppCompatCheckedTextView checkedTitle, AppCompatTextView countText, RoundedImageView coverImage, AppCompatTextView priceText) {
        super(object, view, i);
        this.checkedTitle = checkedTitle;
        this.countText = countText;
        this.coverImage = coverImage;
        this.priceText = priceText;
    }

  public AlbumBean getAlbum() {
    return album;
  }
}
