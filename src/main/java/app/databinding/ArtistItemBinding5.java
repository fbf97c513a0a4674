/*
 * Binds one artist entry to a row. The constructor wires the four tagged views and schedules a
 * first bind. setArtist stores the bean and marks a dirty bit. executeBindings then pushes the
 * avatar URL, a jump target, a count caption and the name into the views. Dirty state lives in
 * mDirtyFlags and is read and cleared under the object lock. Bit 0x1 means the artist changed and
 * bit 0x2 means everything must be rebound, so executeBindings acts whenever either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.fennonex.gqjianpu.R;

public class ArtistItemBinding5 extends ArtistItemBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ArtistItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of four slots. Index 0 is the root layout, and indices 1 to 3 are
    // the avatar, name and description views handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ArtistItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.makeramen.roundedimageview.RoundedImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    // Clearing the tags removes the markers mapBindings used to locate these views.
    this.avatarImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.descText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so a pending 0x1 bit is replaced. Bit 0x2 alone still
        // falls inside the 0x3 mask tested in executeBindings, so a full rebind still happens.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setArtist(@Nullable fennonex.network.bean.ArtistBean Artist) {
    this.artist = Artist;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to read and zero the flags, so a change
      // made during a bind is not lost.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the id that setArtist also announces through notifyPropertyChanged; any other
    // id changes nothing and returns false.
    if (15 == variableId) {
      setArtist((fennonex.network.bean.ArtistBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting in one locked step means a setArtist racing with this method re-sets
      // its bit for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    fennonex.network.bean.ArtistBean artist = this.artist;
    java.lang.String artistPhotoAddress = null;
    java.lang.String artistName = null;
    int artistCid = 0;
    int artistTotalOpernNum = 0;
    java.lang.String artistTotalOpernNum1 = null;
    java.lang.String ccpianoDetailArtistArtistCid = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null artist the defaults remain. Count 0 and cid 0 still produce a caption and a
      // jump target ending in 0, while the name and photo address stay null.
      if (artist != null) {
        artistTotalOpernNum = artist.getTotal_opern_num();
        artistCid = artist.getCid();
        artistName = artist.getName();
        artistPhotoAddress = artist.getPhoto_address();
      }
      // For example, total_opern_num 12 gives 12 followed by a fixed suffix. The cid is appended
      // to a fixed URI prefix to form the click target of the whole row.
      artistTotalOpernNum1 = artistTotalOpernNum + "首曲谱";
      ccpianoDetailArtistArtistCid = "ccpiano://detail/artist/" + artistCid;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The default face drawable is passed as the placeholder argument next to the URL.
      BindingAdapters.loadImageUrl(this.avatarImage, artistPhotoAddress, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_face_default), null, null);
      BindingAdapters.bindJumpClick(this.rootLayout, ccpianoDetailArtistArtistCid, null, null, null, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, artistTotalOpernNum1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, artistName);
    }
  }
}
