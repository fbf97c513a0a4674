/*
 * Binds one album object onto a list item made of a cover image, a title, a piece count and a
 * clickable container. setAlbum stores the album, sets bit 0x1 and requests a rebind;
 * executeBindings reads the album's fields, picks a cover URL and applies all four views together.
 * When the album has no photo address, the cover falls back to its image address, and a
 * placeholder drawable is always passed to the image loader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.AlbumBean;

import com.fennonex.gqjianpu.R;

public class AlbumItemBinding2 extends AlbumItemBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is located by id; every bound view carries a layout binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView opernCountText;

    public AlbumItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the container is at 0, the cover at 1, the title at 2 and the count at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AlbumItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the layout binding tags once the views are found, so later tag lookups see no
        // stale markers.
        this.coverImage.setTag(null);
        this.opernCountText = (android.widget.TextView) bindings[3];
        this.opernCountText.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in the 0x3 mask that executeBindings checks, so a full invalidate
                // rebinds every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the album id is accepted; any other id returns false without touching state.
        if (15 == variableId) {
            setAlbum((fennonex.network.bean.AlbumBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 also lies in the 0x3 mask, so every album change refreshes all four views.
     */
    public void setAlbum(@Nullable AlbumBean Album) {
        this.mAlbum = Album;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically, so bits set during the pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int albumCid = 0;
        java.lang.String stringValueOfAlbumOpern_numIdx0 = null;
        fennonex.network.bean.AlbumBean album = this.mAlbum;
        java.lang.Integer albumOpern_num = null;
        java.lang.String albumDetailUrl = null;
        java.lang.String albumPhoto_address = null;
        java.lang.String albumImage_address = null;
        java.lang.String albumName = null;
        boolean albumPhoto_addressIsNull = false;
        java.lang.String coverImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null album leaves the defaults: id 0, a null name and count, and a null photo
                // address.
                if (album != null) {
                    // read album.opern_num
                    albumOpern_num = album.getOpern_num();
                    // read album.cid
                    albumCid = album.getCid();
                    // read album.name
                    albumName = album.getName();
                    // read album.photo_address
                    albumPhoto_address = album.getPhoto_address();
                }


                // read (album.opern_num) + ("首")
                stringValueOfAlbumOpern_numIdx0 = (albumOpern_num) + ("首");
            // read ("ccpiano://detail/album/") + (album.cid)
            albumDetailUrl = ("ccpiano://detail/album/") + (albumCid);
            // without a photo address the cover falls back to the image address
            albumPhoto_addressIsNull = (albumPhoto_address) == (null);
            // Local bits 0x4 and 0x8 only steer this pass; a null photo address, which includes a
            // null album, sets 0x8.
            if ((dirtyFlags & 0x3L) != 0) {
                if (albumPhoto_addressIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The image address is read only on the fallback path, so an album with a photo address
        // never has its image getter called.
        if ((dirtyFlags & 0x8L) != 0) {

                if (album != null) {
                    // read album.image_address
                    albumImage_address = album.getImage_address();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a null photo address with image address "b" gives "b", while photo "a"
                // gives "a" whatever the image address is; a null album gives null.
                coverImageUrl = ((albumPhoto_addressIsNull) ? (albumImage_address) : (albumPhoto_address));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is looked up from the view's context on every bind and
            // passed to the loader with the chosen URL.
            app.binding.BindingAdapters.loadImageUrl(this.coverImage, coverImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.ic_album_default), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.opernCountText, stringValueOfAlbumOpern_numIdx0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, albumName);
            app.binding.BindingAdapters.bindJumpClick(this.container, albumDetailUrl, null, null, null, null);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): null
        flag 2 (0x4L): album.photo_address != null
        flag 3 (0x8L): album.photo_address == null
    flag mapping end*/
}
