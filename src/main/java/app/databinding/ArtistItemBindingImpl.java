/*
 * Binds one artist to a row: an avatar from the photo address, the artist's name, a count label,
 * and a click on the root view. setTitle, setSubtitle and setArtist set dirty bits 0x1, 0x2 and
 * 0x4, and invalidateAll sets 0x8. executeBindings reads the artist only when bit 0x4 or 0x8 is
 * set, and it rebinds the root click on any bit because the click uses all three variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.fennonex.gqjianpu.R;

public class ArtistItemBindingImpl extends ArtistHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(R.id.guideline, 4);
        viewsWithIds.put(R.id.barrier, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ArtistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are filled: the root at 0, the avatar at 1, the subtitle view at 2, the title
        // view at 3, plus the two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    /**
     * Slots 5, 3, 4, 1 and 2 go to the superclass in the order of its constructor; the root at
     * slot 0 stays here, and invalidateAll runs last to force a full first bind.
     */
    public ArtistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.avatar.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and sits above the three setter bits, so mask 0xf
                // covers every cause of a rebind.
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
        // Ids 2, 3 and 15 map to the title, subtitle and artist setters; any other id returns
        // false.
        if (2 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setArtist((fennonex.network.bean.ArtistBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The title is stored in the field named artistName and is used only as an argument to the
     * root click binding.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.artistName = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * The subtitle is stored in artistIntro and, like the title, only reaches the root click
     * binding.
     */
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.artistIntro = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is the one that makes executeBindings read the artist again.
     */
    public void setArtist(@Nullable fennonex.network.bean.ArtistBean Artist) {
        this.artist = Artist;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.artistName;
        int artistTotalOpernNum = 0;
        java.lang.String artistTotalOpernNumPlusStr = null;
        java.lang.String subtitle = this.artistIntro;
        java.lang.String artistName = null;
        java.lang.String artistPhotoAddress = null;
        java.lang.String artistJumpUrl = null;
        fennonex.network.bean.ArtistBean artist = this.artist;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc is set only by an artist change or a full refresh, so a title or subtitle
            // change alone skips the artist reads and the view updates.
            if ((dirtyFlags & 0xcL) != 0) {

                // A null artist leaves the count at 0 and the name and photo null, so the label
                // reads "0首".
                if (artist != null) {
                    // read artist.getTotal_opern_num()
                    artistTotalOpernNum = artist.getTotal_opern_num();
                    // read artist.getName()
                    artistName = artist.getName();
                    // read artist.getPhoto_address()
                    artistPhotoAddress = artist.getPhoto_address();
                }


                // read artist.getTotal_opern_num() + ("首")
                artistTotalOpernNumPlusStr = artistTotalOpernNum + ("首");
            }


                // read ("ccpiano://detail/artist/") + artist.getCid()
                artistJumpUrl = ("ccpiano://detail/artist/") + (artist != null ? artist.getCid() : 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The view held as titleText shows the count label and the subtitle view shows the
            // artist name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, artistTotalOpernNumPlusStr);
            BindingAdapters.loadImageUrl(this.avatar, artistPhotoAddress, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, artistName);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Runs on any of the four bits, since the click depends on the URL from the artist and
            // on the title and subtitle variables.
            BindingAdapters.bindJumpClick(this.root, artistJumpUrl, null, title, subtitle, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
