/*
 * Binds one album row. A setter stores the album bean and marks it dirty; the binding framework
 * later runs executeBindings, which reads the bean's photo address, name and score count and
 * pushes them into the cover image, title and count views. A dirty-flag word guarded by the
 * object's lock links the two steps: bit 0x1 means the album changed and bit 0x2 means a full
 * refresh. executeBindings takes and clears that word atomically before it does any work. A null
 * bean leaves all three values null, so the count comes out empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import fennonex.network.bean.AlbumBean;

public class AlbumItemBinding12 extends AlbumItemBinding11 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView countView;
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  public AlbumItemBinding12(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has four bound views and no id-only views, so mapBindings fills a four-slot
    // array. The other constructor unpacks it by index: 0 root, 1 cover, 2 title, 3 count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public AlbumItemBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clearing each bound view's tag drops the binding marker that the view carried in the
    // inflated layout.
    this.coverImage.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.countView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.countView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // This runs after the fields are assigned, so the first rebind sees every view. It also
    // overwrites the all-ones initial flag value with the full-refresh bit alone.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so a pending album bit is folded into the full refresh; the
      // 0x3 checks treat both bits alike.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether from a setter or from invalidateAll, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 15 is the only variable this layout accepts. Any other id returns false, so the caller
    // knows the value was not taken.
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
      mDirtyFlags |= 0x1L;
    }
    // Listeners for id 15 are told first, and the rebind is only scheduled, so the views update on
    // the framework's next pass rather than inline.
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
      // Copying and zeroing under the lock means a setter that runs during this method sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String albumPhotoAddress = null;
    java.lang.String stringValueAlbumOpernNum = null;
    java.lang.String albumName = null;
    fennonex.network.bean.AlbumBean album = mAlbum;
    boolean albumOpernNumIsZero = false;
    java.lang.Integer albumOpernNum = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (album != null) {
        // getOpern_num returns a boxed Integer; safeUnbox below turns null into 0, so a missing
        // count is handled like a zero count.
        albumOpernNum = album.getOpern_num();
        albumName = album.getName();
        albumPhotoAddress = album.getPhoto_address();
      }

      // an album without scores shows no count
      albumOpernNumIsZero = ViewDataBinding.safeUnbox(albumOpernNum) == 0;
      albumOpernNumIsZero = ViewDataBinding.safeUnbox((Boolean) albumOpernNumIsZero);
      if((dirtyFlags & 0x3L) != 0) {
        if(albumOpernNumIsZero) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The count text is built only on the nonzero branch, because bit 0x4 is set only there.
        // For example, 12 becomes "12" followed by a fixed suffix character.
        stringValueAlbumOpernNum = (albumOpernNum) + "\u9996";
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // The photo address goes to the shared image adapter with its other three arguments null; a
      // null bean passes a null address.
      BindingAdapters.loadImageUrl(this.coverImage, albumPhotoAddress, null, null, null);

      // The ternary is needed because stringValueAlbumOpernNum stays null when the count is zero
      // or null.
      TextViewBindingAdapter.setText(this.countView, albumOpernNumIsZero ? "" : stringValueAlbumOpernNum);
      TextViewBindingAdapter.setText(this.titleText, albumName);
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
