/*
 * Binds a search screen: a toolbar, an edit field, a delete icon and a music menu inside a
 * constraint layout root. It has no variables and no watched fields, so its single dirty bit only
 * records an invalidation, which a binding pass clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fennonex.music.ui.MusicMenu;

import com.fennonex.gqjianpu.R;

public class ActivitySearchBinding extends MusicSearchBinding {
  public long mDirtyFlags = -1L;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; there are five slots, with the root in slot 0 and the id-mapped views
    // in slots 1 to 4.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.actionbar_title, 2);
    sViewsWithIds.put(R.id.delete, 3);
    sViewsWithIds.put(R.id.musicMenu, 4);
  }

  public ActivitySearchBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ActivitySearchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero watched local fields, so onFieldChange has nothing to handle; slot 0, the root, becomes
    // contentLayout.
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[2]
        , (ImageView) bindings[3]
        , (MusicMenu) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (Toolbar) bindings[1]
        );
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Stores nothing and returns true for any id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the bit; no view values are set here.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
