/*
 * Binds one AlbumBean to a list cell: is_check to a checked text view, photo_address to a rounded
 * cover image, name to nameText, and opern_num with a 首 suffix to countText2. setAlbum marks bit 1
 * and requests a rebind. executeBindings reads all four fields at once and writes all four views
 * whenever bit 1 or the full-rebind bit 2 is set. A null album resets the cell to unchecked, a
 * null image URL, a null name and "0首".
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.AlbumBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemAblumListOperationBinding extends AlbumItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view and tvBg ids have no expressions and fill slots 5 and 6, after the tagged views
        // in slots 0 to 4.
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.tvBg, 6);
    }

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView countText2;
    /**
     * Bit 1 marks the album and bit 2 a full rebind; -1 keeps a bind pending until invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ItemAblumListOperationBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemAblumListOperationBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (AppCompatCheckedTextView) bindings[1],
                (RoundedImageView) bindings[2],
                (TextView) bindings[3],
                (AppCompatTextView) bindings[6],
                (View) bindings[5]);
        this.checkBox.setTag(null);
        this.coverImage.setTag(null);
        this.frameLayout =
                (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        // The root and countText2 are kept here, while the checked text view, cover image and name
        // text are passed to the AlbumItemBinding superclass.
        this.countText2 = (TextView) bindings[4];
        this.countText2.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies within the 0x3 mask that executeBindings tests, so a full invalidation
            // rewrites every bound view.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean variableSet = true;
        // Only id 15 is accepted, and its value is cast to AlbumBean; other ids return false.
        if (15 == variableId) {
            setAlbum((AlbumBean) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlbum(@Nullable AlbumBean album) {
        this.album = album;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // localize variables for thread safety
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Integer albumOperNum = null;
        boolean albumIs_check = false;

        java.lang.String albumName = null;
        java.lang.String albumPhoto_address = null;
        final AlbumBean album = this.album;
        boolean albumOperNumIntegerBox0 = false;
        java.lang.String stringValueOfAlbumOpern_numAsdPurAlbumOpern_numAsd0 = null;
        if ((dirtyFlags & 0x3L) != 0) {


            // For a null album, all four reads are skipped, leaving false and null defaults.
            if (album != null) {
                // read album.opern_num
                albumOperNum = album.getOpern_num();
                // read album.is_check
                albumIs_check = album.is_check();
                // read album.name
                albumName = album.getName();
                // read album.photo_address
                albumPhoto_address = album.getPhoto_address();
            }
            // read ViewDataBinding.safeUnbox(album.opern_num) == 0
            albumOperNumIntegerBox0 = ViewDataBinding.safeUnbox(albumOperNum) == 0;
            // safeUnbox turns a null opern_num into 0, so a missing count and a zero count both
            // show "0首", while 12 shows "12Premium首". The 0x8 and 0x4 bits set next live only in
            // the local copy.
            if ((dirtyFlags & 0x3L) != 0) {
                if (albumOperNumIntegerBox0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read ViewDataBinding.safeUnbox(album.opern_num) == 0 ? "0首" : album.opern_num+"首"
            stringValueOfAlbumOpern_numAsdPurAlbumOpern_numAsd0 = ((albumOperNumIntegerBox0) ? ("0首") : (albumOperNum + "首"));
        }
        // All four views are written together, so setChecked follows is_check and a null album
        // unchecks the box.
        if ((dirtyFlags & 0x3L) != 0) {

            this.checkBox.setChecked(albumIs_check);
            BindingAdapters.loadImageUrl(this.coverImage, albumPhoto_address, null, null, null);
            TextViewBindingAdapter.setText(this.countText2, stringValueOfAlbumOpern_numAsdPurAlbumOpern_numAsd0);
            TextViewBindingAdapter.setText(this.nameText, albumName);
        }
    }
}
