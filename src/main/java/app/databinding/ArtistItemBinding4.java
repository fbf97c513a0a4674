/*
 * Binds an artist list row: a click target on the root, a rounded avatar image and two text views,
 * filled from an ArtistBean plus optional name and description strings. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings later takes the bits under
 * the lock and refreshes only the views whose inputs changed. The constructor calls invalidateAll
 * last so that the first pass binds every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.BindingAdapters;

import fennonex.network.bean.ArtistBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ArtistItemBinding4 extends ArtistBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ArtistItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the views' layout tags alone, because there are
        // no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ArtistItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange never has a field to
        // react to. Slots 1 to 3 become the avatar and the two text views.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. It falls inside both masks used in
                // executeBindings, 0xf and 0xc, so the next pass rebinds every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 3 and 15 go to the typed setters. Any other id returns false so the caller knows
        // this layout has no such variable. A value of the wrong type fails in the cast.
        if (2 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setArtist((fennonex.network.bean.ArtistBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x1 is only inside the 0xf mask, so a new name rebinds the click but leaves the
            // image and the texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setArtist(@Nullable ArtistBean Artist) {
        this.mArtist = Artist;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String description = mDescription;
        int artistTotal_opern_num = 0;
        java.lang.String additional_link_url = null;
        fennonex.network.bean.ArtistBean artist = mArtist;
        int artistCid = 0;
        java.lang.String artistTotal_opern_numString = null;
        java.lang.String artistName = null;
        java.lang.String artistPhoto_address = null;

        // Mask 0xf means any input changed or a full refresh was asked for. A null artist gives
        // cid 0, so the link ends in /0; cid 57 gives a link ending in /57.
        if ((dirtyFlags & 0xfL) != 0) {
            if (artist != null) {
                // read artist.getCid()
                artistCid = artist.getCid();
            }
            // read "ccpiano://detail/artist/" + (artist.getCid())
            additional_link_url = "ccpiano://detail/artist/" + (artistCid);
        }
        // Mask 0xc limits this block to an artist change or a full refresh. With a null artist the
        // count stays 0, so the text becomes 0 followed by 首, and the name and photo address stay
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (artist != null) {
                // read artist.getTotal_opern_num()
                artistTotal_opern_num = artist.getTotal_opern_num();
                // read artist.getName()
                artistName = artist.getName();
                // read artist.getPhoto_address()
                artistPhoto_address = artist.getPhoto_address();
            }


            // read (artist.getTotal_opern_num()) + "首"
            artistTotal_opern_numString = artistTotal_opern_num + "首";
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.loadImageUrl(this.avatarImage, artistPhoto_address, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_face_default), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, artistTotal_opern_numString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, artistName);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The click binding takes the computed link together with the current name and
            // description, so any of the three inputs changing requires it to be rebound.
            BindingAdapters.bindJumpClick(this.rootLayout, additional_link_url, null, name, description, null);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): description
        flag 2 (0x4L): artist
        flag 3 (0x8L): null
    flag mapping end*/
}
