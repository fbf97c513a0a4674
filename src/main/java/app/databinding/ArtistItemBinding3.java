/*
 * Binds an artist entry to a clickable row with two texts. setArtist stores the artist, sets bit
 * 0x1 and requests a rebind. executeBindings builds a detail link from the artist's cid and a
 * count label from its total number of scores, then sets the row's click target and both texts.
 * Bit 0x2 requests a full rebind, so mask 0x3 covers both cases.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class ArtistItemBinding3 extends ArtistItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ArtistItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root takes slot 0 of the three-slot array and the two text views take slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ArtistItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Only variable id 15 is handled; any other id returns false without touching the
            // binding.
            if (15 == variableId) {
                setArtist((fennonex.network.bean.ArtistBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setArtist(@Nullable fennonex.network.bean.ArtistBean Artist) {
        this.mArtist = Artist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        fennonex.network.bean.ArtistBean artist = this.mArtist;
        java.lang.String detailUrl = null;
        java.lang.String cid = null;
        // The ints default to 0, so a null artist still produces a link ending in 0 and a label of
        // "0" followed by the fixed suffix.
        int artistCid = 0;
        java.lang.String artistTotal_opern_numϰ首曲谱 = null;
        int artistTotal_opern_num = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (artist != null) {
                    // read artist.cid
                    artistCid = artist.getCid();
                    // read artist.name
                    cid = artist.getName();
                    // read artist.total_opern_num
                    artistTotal_opern_num = artist.getTotal_opern_num();
                }


                // read ("ccpiano://detail/artist/") + (artist.cid)
                detailUrl = "ccpiano://detail/artist/" + artistCid;
                // read (artist.total_opern_num) + ("首曲谱")
                artistTotal_opern_numϰ首曲谱 = (artistTotal_opern_num) + ("首曲谱");
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The link is attached to the whole row root rather than to one text view.
            BindingAdapters.bindJumpClick(this.mboundView0, detailUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, artistTotal_opern_numϰ首曲谱);
            // infoText receives the artist's name, which is held in the local named cid.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, cid);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): artist
        flag 1 (0x2L): null
    flag mapping end*/
}
