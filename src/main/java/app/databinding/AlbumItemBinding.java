/*
 * Holds the views of one album list row and the album shown in it. The views are a check box, a
 * rounded cover, a name, a count text and a divider. The album is stored through the abstract
 * setAlbum, which a concrete subclass implements, and is read back through getAlbum.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.AlbumBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AlbumItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckedTextView checkBox;

    @NonNull
    public final RoundedImageView coverImage;

    @NonNull
    public final TextView nameText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final View divider;

    /**
     * The field is protected, so code outside this package and its subclasses has to use setAlbum
     * and getAlbum.
     */
    @Bindable
    protected AlbumBean album;

    public AlbumItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckedTextView checkBox, RoundedImageView coverImage, TextView nameText, AppCompatTextView countText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.countText = countText;
        this.divider = divider;
    }

    public abstract void setAlbum(@Nullable AlbumBean album);

  /**
   * Returns the last stored album, or null while none has been stored.
   */
  public AlbumBean getAlbum() {
    return album;
  }
}
