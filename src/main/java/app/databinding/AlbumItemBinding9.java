/*
 * Binds one album row by reading the album's cover address, name, song count and two integer
 * flags, then writing them into the cover image, two icon visibilities and two text views.
 * setAlbum stores the bean and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * updates the views only when one of those two bits is present. The dirty flags are shared between
 * the setters and the binding pass under the object's lock, so a change that arrives during a pass
 * is kept for the next one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.AlbumBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AlbumItemBinding9 extends AlbumItemBinding7 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // layoutImageRoot has an id but no binding expression, so it is mapped to slot 6 of the
        // bindings array and handed to the super class as a FrameLayout without ever being bound.
        sViewsWithIds.put(R.id.layoutImageRoot, 6);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView3;
    @NonNull
    public final AppCompatTextView mboundView5;

    public AlbumItemBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 7 slots: 0 to 5 for the views with
        // bindings and 6 for the id-only view. The second constructor casts each slot by position,
        // so the indices must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AlbumItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (FrameLayout) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        // Clearing each tag removes the marker that mapBindings used to find the bound view, which
        // leaves the view's tag free.
        this.coverImage.setTag(null);
        this.playIcon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the current album, or empty values when
        // none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x2 alone means rebind everything;
                // executeBindings treats it the same as an album change through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including the all-ones start value and bits a setter
            // left after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 15 belongs to this layout. Any other id returns false, so the
            // caller can tell the variable was not applied.
            if (15 == variableId) {
                setAlbum((AlbumBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setAlbum(@Nullable AlbumBean Album) {
        this.mAlbum = Album;
        synchronized(this) {
            // Bit 0x1 marks the album as changed. The lock keeps this OR from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind; new data must
        // come through setAlbum or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so setters called during this pass set
        // fresh bits and cause another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumBean album = mAlbum;
        Integer AlbumOpernNum = null;
        String AlbumName = null;
        String AlbumPhotoaddress = null;
        boolean noOpernNum = false;
        int defaultIconVisibility = 0;
        int privacyIconVisibility = 0;
        String opernNumText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                Integer AlbumIsdefault = null;
                Integer AlbumIsprivacy = null;

                // A null album leaves every read value null, and the unboxing below turns those
                // nulls into zero.
                if (album != null) {
                    // read album.opern_num
                    AlbumOpernNum = album.getOpern_num();
                    // read album.is_default
                    AlbumIsdefault = album.is_default();
                    // read album.photo_address
                    AlbumPhotoaddress = album.getPhoto_address();
                    // read album.is_privacy
                    AlbumIsprivacy = album.is_privacy();
                    // read album.name
                    AlbumName = album.getName();
                }

                // a missing or zero value counts as unset
                noOpernNum = ViewDataBinding.safeUnbox(AlbumOpernNum) == 0;
                // safeUnbox maps null to 0, so a missing flag and a flag of 0 both count as not
                // default. For example, is_default 1 makes this false, and the icon is shown.
                boolean notDefault = ViewDataBinding.safeUnbox(AlbumIsdefault) == 0;
                boolean notPrivacy = ViewDataBinding.safeUnbox(AlbumIsprivacy) == 0;
            // These bits are set only on the local copy and record which branch each condition
            // took. Only 0x10, which means a non-zero song count, is read later, to decide whether
            // the count text is built.
            if((dirtyFlags & 0x3L) != 0) {
                if(noOpernNum) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notDefault) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notPrivacy) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // 8 is View.GONE and 0 is View.VISIBLE, so each icon is shown only when its flag
                // is non-zero.
                defaultIconVisibility = notDefault ? 8 : 0;
                privacyIconVisibility = notPrivacy ? 8 : 0;
        }

        // With opern_num 12 this builds "12首". For a missing or zero count, bit 0x10 was never
        // set, so no text is built here.
        if ((dirtyFlags & 0x10L) != 0) {
                // read album.opern_num + "首"
                opernNumText = AlbumOpernNum + "首";
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A missing or zero count is shown as an empty string instead of a number.
                if (noOpernNum) {
                    opernNumText = "";
                }
        }
        else {
                opernNumText = null;
        }

        // Every view is written whenever the album changed or a full rebind was requested. The
        // cover loader receives the album photo address and the ic_face_default drawable as its
        // third argument.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImageUrl(this.coverImage, AlbumPhotoaddress, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.ic_face_default), null, null);
            // playIcon follows is_privacy and mboundView3 follows is_default.
            this.playIcon.setVisibility(privacyIconVisibility);
            this.mboundView3.setVisibility(defaultIconVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, opernNumText);
            TextViewBindingAdapter.setText(this.titleText, AlbumName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
