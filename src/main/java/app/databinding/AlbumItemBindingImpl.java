/*
 * Binds one album to a row: a cover image loaded from the album's photo address, the album name, a
 * count label, and two marks whose visibility follows two integer fields of the album. setAlbum
 * stores the album and sets dirty bit 0x1, while invalidateAll sets bit 0x2, and both schedule a
 * rebind. executeBindings later takes and clears the bits and pushes values into the views. Both
 * bits are tested together as mask 0x3, so any change refreshes every bound view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.fennonex.gqjianpu.R;

public class AlbumItemBindingImpl extends AlbumCoverBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.layoutImageRoot, 6);
    }
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView image;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text;

    public AlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from root, and the second constructor casts each slot
        // by index, so the count and the indexes must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    /**
     * Hands slots 1, 6, 2 and 4 to the superclass and keeps slots 0, 3 and 5 itself; setTag(null)
     * removes the layout tags once the views are found, and invalidateAll comes last so the first
     * rebind fills every view.
     */
    public AlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.cover.setTag(null);
        this.playIcon.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.image = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.image.setTag(null);
        this.text = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.text.setTag(null);
        this.albumTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags are made under the object's lock, the same lock executeBindings
        // holds while it takes and clears the bits.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the only one handled; any other id returns false, and a value of the
        // wrong type fails the cast.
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
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 15 are notified before the rebind is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a setter that runs during binding sets
        // a fresh bit and schedules its own pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fennonex.network.bean.AlbumBean album = this.album;
        java.lang.Integer albumOpernNum = null;
        java.lang.Integer albumIsDefault = null;
        java.lang.Integer albumIsPrivacy = null;
        java.lang.String albumOpernNumPlusStr = null;
        java.lang.String albumPhotoAddress = null;
        java.lang.String albumName = null;
        boolean albumOpernNumIsZero = false;
        int imageVisibility = 0;
        int playIconVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null album every value stays null; safeUnbox below turns the nulls into
                // 0, so the count text is empty and both marks are GONE.
                if (album != null) {
                    // read album.getOpern_num()
                    albumOpernNum = album.getOpern_num();
                    // read album.is_default()
                    albumIsDefault = album.is_default();
                    // read album.getPhoto_address()
                    albumPhotoAddress = album.getPhoto_address();
                    // read album.is_privacy()
                    albumIsPrivacy = album.is_privacy();
                    // read album.getName()
                    albumName = album.getName();
                }


            // safeUnbox maps a null Integer to 0, so a missing count counts as zero.
            albumOpernNumIsZero = ViewDataBinding.safeUnbox(albumOpernNum) == 0;
            boolean albumIsDefaultIsZero = ViewDataBinding.safeUnbox(albumIsDefault) == 0;
            boolean albumIsPrivacyIsZero = ViewDataBinding.safeUnbox(albumIsPrivacy) == 0;
            // Bits 0x4 to 0x80 only record which branch each value took; of these, only 0x10 is
            // read again, to decide whether the count label gets built.
            if((dirtyFlags & 0x3L) != 0) {
                if(albumOpernNumIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(albumIsDefaultIsZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(albumIsPrivacyIsZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // the marks are hidden while the matching flag is 0
                imageVisibility = ((albumIsDefaultIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                playIconVisibility = ((albumIsPrivacyIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The label is built only for a nonzero count, for example 12 becomes "12首".
        if ((dirtyFlags & 0x10L) != 0) {
                // read album.getOpern_num() + ("首")
                albumOpernNumPlusStr = albumOpernNum + ("首");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable ic_face_default goes into the adapter alongside the photo
            // address, and the last two arguments are null.
            BindingAdapters.loadImageUrl(this.cover, albumPhotoAddress, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.cover.getContext(), R.drawable.ic_face_default), null, null);
            this.playIcon.setVisibility(playIconVisibility);
            this.image.setVisibility(imageVisibility);
            // A count of 0 shows an empty string, and a count of 3 shows "3首".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, (albumOpernNumIsZero ? "" : albumOpernNumPlusStr));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumTitle, albumName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
