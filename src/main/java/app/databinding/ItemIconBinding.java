/*
 * Binds one row of a track list by copying a track metadata object's title text into the title
 * view. The delete and icon views are located by id and given to the base class without bound
 * values. setItem records bit 0x1 and requests a rebind, and executeBindings reads the title only
 * when that bit or the full-rebind bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.work.R;

public class ItemIconBinding extends ItemPlaylistBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 2 and 3 are resolved by view id. Slot 1, the title, is the only view the bindings
    // write.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(com.fennonex.gqjianpu.R.id.delete, 3);
  }

  /**
   * 0x1 marks the item and 0x2 a full rebind. The -1 start value is replaced in the constructor.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout mRootLayout;

  public ItemIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root at 0, title at 1, and the two id-located views at 2 and 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (fennonex.music.ui.RepeatImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mRootLayout = (LinearLayout) bindings[0] ;
    this.mRootLayout.setTag(null);
    // Only the root and the title carried binding tags, so those are the tags cleared here.
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
      // Variable id 15 maps to setItem. Any other id is rejected with false, and a wrong-typed
      // value fails at the cast.
      if (15 == variableId) {
          setItem((app.media.model.TrackMetadata) variable);
      }
        else {
          variableSet = false;
      }
    return variableSet;
  }


    @Override
    public void setItem(@Nullable app.media.model.TrackMetadata Item) {
      // The item is kept in the inherited field. The flag update happens under the same lock
      // executeBindings uses to read and clear it.
      this.item = Item;
      synchronized(this) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemDisplayName = null;
    app.media.model.TrackMetadata item = this.item;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemDisplayName null, so the title text is set from null.
                // Otherwise the text comes from readTitle().
                if (item != null) {
                        // read item.displayName
                        itemDisplayName = item.readTitle();
                    }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Skipped when neither the item bit nor the full-rebind bit was set, so repeated passes do
        // not rewrite the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemDisplayName);
    }
  }
}
