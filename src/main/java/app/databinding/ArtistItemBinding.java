/*
 * Binds one ArtistBean to an item row: an avatar image, a name text, and a click on the whole row
 * that opens a link built from the artist's cid. setArtist sets bit 0x1 and invalidateAll sets bit
 * 0x2. executeBindings updates all three views when either bit is set, so any change rewrites the
 * whole row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import fennonex.network.bean.ArtistBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ArtistItemBinding extends ArtistBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView nameView;
    // we initialize all bound variable values to an invalid state to know if we've
    // already loaded the values or not
    public long mDirtyFlags = -1L;

    /**
     * With no include table and no id table, mapBindings finds all three slots through the
     * layout's binding tags alone: root in 0, avatar in 1 and name in 2.
     */
    public ArtistItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3,
                        sIncludes, sViewsWithIds));
    }

    public ArtistItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]);
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit, so the first pass fills the row before any artist
        // is set. With no artist, the row gets a null image source and a link ending in cid 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 15 is accepted, cast to ArtistBean; any other id stores nothing and returns
        // false.
        if (15 == variableId) {
            setArtist((ArtistBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArtist(@Nullable ArtistBean _all) {
        this.mArtist = _all;
        synchronized (this) {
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
        long doubleBindingLong = 0;
        synchronized (this) {
            // Read dirty flags and then reset them.
            doubleBindingLong = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read artist
        ArtistBean artist = this.mArtist;
        int artistCid = 0;
        java.lang.String photo_address = null;
        java.lang.String javaLangStringCcpianodetailartis = null;
        java.lang.String name = null;

        // Both bits share this mask, so an artist change and a full invalidate take the same path.
        // With a null artist, cid stays 0 and name and photo stay null.
        if ((doubleBindingLong & 0x3L) != 0) {
            if (artist != null) {
                // read artist.cid
                artistCid = artist.getCid();
                // read artist.name
                name = artist.getName();
                // read artist.photo_address
                photo_address = artist.getPhoto_address();
            }
            // Example: cid 42 gives a link string ending in "/42". The string is rebuilt on every
            // pass.
            javaLangStringCcpianodetailartis = "ccpiano://detail/artist/" + artistCid;
        }

        if ((doubleBindingLong & 0x3L) != 0) {
            // Passes the ic_face_default drawable as the second argument next to the photo
            // address, which may be null.
            BindingAdapters.loadImageUrl(this.avatar, photo_address, AppCompatResources.getDrawable(
                    this.avatar.getContext(), R.drawable.ic_face_default), null, null);
            BindingAdapters.bindJumpClick(this.rootLayout, javaLangStringCcpianodetailartis, null, null, null, null);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
    /* flag mapping
        flag 0 (0x1L): artist
        flag 1 (0x2L): null
    flag mapping end*/
}
