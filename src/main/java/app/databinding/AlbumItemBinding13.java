/*
 * Binds one album item from an AlbumBean: a cover image, a title and a song count. setAlbum stores
 * the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears mDirtyFlags under the object lock. If either bit was set,
 * it derives the display values and pushes them to the views. Bits 0x4 and 0x8 are only set inside
 * that pass, to record which branch of the count expression applies.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import fennonex.network.bean.AlbumBean;

import com.makeramen.roundedimageview.RoundedImageView;

public class AlbumItemBinding13 extends AlbumBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final AppCompatTextView countText;

    public AlbumItemBinding13(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a four-slot array in the order the next constructor
        // reads them: slot 0 is the root layout and slot 3 the count text, while slots 1 and 2 go
        // to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public AlbumItemBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Once mapped, each bound view's binding tag is cleared; setRootTag then ties the root
        // view to this binding.
        this.coverImage.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.countText = (AppCompatTextView) bindings[3];
        this.countText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment of 0x2 is enough, because every view update in
                // executeBindings tests the mask 0x3, which includes this bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the branch bits set during a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the album; any other id returns false so the caller knows the value
        // was not taken.
        if (15 == variableId) {
            setAlbum((AlbumBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable AlbumBean Album) {
        this.mAlbum = Album;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so it cannot be lost between the two.
            mDirtyFlags |= 0x1L;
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
        // Snapshot and clear happen in one locked step, so a setter that runs during this pass
        // sets a fresh bit and triggers a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer albumOpernNum = null;
        String albumName = null;
        boolean albumOpernNum0 = false;
        int albumOpernNum0XInt000 = 0;
        String albumPhotoAddress = null;
        String countTextAlbumOpernNumToStringJavaLangString8 = null;
        AlbumBean album = mAlbum;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null album leaves every value null, so the count unboxes to 0 and shows empty,
                // and the title and cover get null.
                if (album != null) {
                    // read album.opernNum
                    albumOpernNum = album.getOpern_num();
                    // read album.name
                    albumName = album.getName();
                    // read album.photoAddress
                    albumPhotoAddress = album.getPhoto_address();
                }
                // read album.opernNum == 0
                albumOpernNum0XInt000 = ViewDataBinding.safeUnbox(albumOpernNum);
                // Example: opern_num 12 gives false here and later the text 12 plus the fixed
                // suffix; null or 0 gives true and an empty string.
                if (albumOpernNum0XInt000 == 0) {
                    albumOpernNum0 = true;
                }
                albumOpernNum0 = ViewDataBinding.safeUnbox(albumOpernNum0);
            if ((dirtyFlags & 0x3L) != 0) {
                if(albumOpernNum0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Bit 0x4 marks the non-zero branch, so the concatenation is built only when it will be
        // shown.
        if ((dirtyFlags & 0x4L) != 0) {
            // read (album.opernNum) + ("首")
            countTextAlbumOpernNumToStringJavaLangString8 = albumOpernNum + "\u9996";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read album.opernNum == 0 ? "" : (album.opernNum) + ("首")
            if (albumOpernNum0) {
                countTextAlbumOpernNumToStringJavaLangString8 = "";
            }
        }
        else {
            // Only reached when no bit of 0x3 is set, and then the view updates below are skipped
            // too.
            countTextAlbumOpernNumToStringJavaLangString8 = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImageUrl(this.coverImage, albumPhotoAddress, null, null, null);
            TextViewBindingAdapter.setText(this.countText, countTextAlbumOpernNumToStringJavaLangString8);
            TextViewBindingAdapter.setText(this.titleText, albumName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): album
        flag 1 (0x2L): null
        flag 2 (0x4L): album.opernNum == 0 ? "" : (album.opernNum) + ("首")
        flag 3 (0x8L): album.opernNum == 0 ? "" : (album.opernNum) + ("首")
    flag mapping end*/
}
