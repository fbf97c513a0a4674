/*
 * Binds an album item to a layout with a cover image and two text views. setAlbum stores the bean,
 * sets dirty bit 0x1 and schedules a rebind. executeBindings then copies the bean's photo address,
 * count and name into those views. A single mDirtyFlags long, guarded by synchronized(this), is
 * shared by the setter, invalidateAll and executeBindings, and bit 0x2 forces a full refresh. The
 * constructor ends with invalidateAll so that the first rebind fills every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class AlbumItemBinding5 extends AlbumItemBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public AlbumItemBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 is the root and slots 1 to 3 are the cover and
        // the two texts. No id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AlbumItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // The casts above must pair each slot with the right view type. The tags are cleared once
        // the views are held in fields.
        this.cover.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x2 alone already refreshes every view. A
            // pending album bit is simply folded into it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setAlbum((fennonex.network.bean.AlbumBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlbum(@Nullable fennonex.network.bean.AlbumBean Album) {
        this.album = Album;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setAlbum that runs during this
            // pass then sets a fresh bit and schedules another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fennonex.network.bean.AlbumBean album = this.album;
        java.lang.String titleTextAndroidStringStringBuilder1OperNum = null;
        java.lang.String albumPhotoAddress = null;
        java.lang.String albumName = null;
        java.lang.Integer albumOpernNum = null;

        // The mask 0x3 matches either the album bit or the invalidate-all bit. A null album leaves
        // all three values null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(album != null) {
                // read album.opern_num
                albumOpernNum = album.getOpern_num();
                // read album.name
                albumName = album.getName();
                // read album.photo_address
                albumPhotoAddress = album.getPhoto_address();
            }
            // read album.opern_num + "首"
            java.lang.String albumOpernNumAndroidStringStringBuilder1 = albumOpernNum + "首";

            // With opern_num 12, the title reads 12 followed by the fixed suffix. A null album or
            // count gives the text null before the suffix, because Java string concatenation
            // prints null that way.
            titleTextAndroidStringStringBuilder1OperNum = albumOpernNumAndroidStringStringBuilder1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The third argument is the ic_album_default drawable, loaded through
            // AppCompatResources from the cover's own context.
            BindingAdapters.loadImageUrl(this.cover, albumPhotoAddress, androidx.appcompat.content.res.AppCompatResources.getDrawable(cover.getContext(), com.fennonex.gqjianpu.R.drawable.ic_album_default), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringStringBuilder1OperNum);
            // The count text goes to titleText and the album name goes to subtitleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, albumName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field-change callbacks never mark anything dirty.
        return false;
    }
    // flag mapping
    //     flag 0 (0x1L): album
    //     flag 1 (0x2L): invalidate all
}
