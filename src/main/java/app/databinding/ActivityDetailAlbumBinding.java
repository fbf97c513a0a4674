/*
 * Binds the album detail screen: a coordinator root with an app bar, a collapsing toolbar and a
 * list, plus an included header layout and an included bar layout. Three values, title, index and
 * detail, are stored by setters that each set a dirty bit and request a rebind. executeBindings
 * later pushes only the changed values into the includes and then runs the includes' own pending
 * bindings. Both includes are watched as local fields 0 and 1, and invalidation, pending checks
 * and the lifecycle owner are passed down to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonex.gqjianpu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ActivityDetailAlbumBinding extends AlbumDetailBinding3 {
  /**
   * Starts with every bit set, and the constructor's invalidateAll then replaces that value; the
   * bits are read and changed only under the instance lock.
   */
  public long mDirtyFlags = -1L;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final CoordinatorLayout root;

  static {
    // Ten binding slots, 0 to 9; view 1 holds the bar include in slot 5 and view 2 holds the
    // header include in slot 4, while the id-mapped views take slots 3 and 6 to 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
      new String[] {"item_detail_album_bar"},
      new int[] {5},
      new int[] {R.layout.item_detail_album_bar});
    sIncludes.setIncludes(2, 
      new String[] {"item_detail_album_head"},
      new int[] {4},
      new int[] {R.layout.item_detail_album_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading, 3);
    sViewsWithIds.put(R.id.background, 6);
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.actionbar_title, 8);
    sViewsWithIds.put(R.id.recycler_view, 9);
  }

  public ActivityDetailAlbumBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ActivityDetailAlbumBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of watched local fields, the two includes, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 2
        , (AppCompatTextView) bindings[8]
        , (AppBarLayout) bindings[1]
        , (AppCompatImageView) bindings[6]
        , (BaseAlbumDetailBinding) bindings[5]
        , (AlbumDetailBinding) bindings[4]
        , (View) bindings[3]
        , (RecyclerView) bindings[9]
        , (Toolbar) bindings[7]
        , (CollapsingToolbarLayout) bindings[2]
        );
    // Clears the tags on the views that were located by tag rather than by id, now that their
    // slots are filled.
    this.appBar.setTag(null);
    this.root = (CoordinatorLayout) bindings[0];
    this.root.setTag(null);
    this.collapsingToolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x20 falls inside every mask in executeBindings, so the next
        // pass pushes the title, the index and the detail.
        mDirtyFlags = 0x20L;
    }
    headerInclude.invalidateAll();
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerInclude.hasPendingBindings()) {
        return true;
    }
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Maps ids 1, 83 and 15 to the three setters and returns false for any other id; the value for
    // 83 is unboxed to int, so it must be a non-null Integer.
    boolean variableSet = true;
    if (1 == variableId) {
      setTitle((String) variable);
    }
    else if (83 == variableId) {
      setIndex((Integer) variable);
    }
    else if (15 == variableId) {
      setDetail((fennonex.network.bean.DetailAlbumBean.Detail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only fieldId 0 counts, setting bit 0x1 or 0x2; no mask in executeBindings tests these bits,
    // so the change leads only to a rebind and executeBindingsOn for the includes.
    switch (localFieldId) {
      case 0 :
        return onChangeAlbumBar((BaseAlbumDetailBinding) object, fieldId);
      case 1 :
        return onChangeAlbumHead((AlbumDetailBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeAlbumBar(BaseAlbumDetailBinding AlbumBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAlbumHead(AlbumDetailBinding AlbumHead, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * For example, after only this call the flags are 0x4: 0x4 & 0x24 is nonzero, so the toolbar
   * title is set, while the 0x28 and 0x30 checks fail.
   */
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears in one locked step, so a setter called during this pass marks bits for the
    // next pass instead of having them wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = this.title;
    int viewModelIndex = this.count;
    fennonex.network.bean.DetailAlbumBean.Detail viewModelDetail = this.detail;

    if ((dirtyFlags & 0x24L) != 0) {
        this.toolbarInclude.setTitle(viewModelTitle);

    }
    if ((dirtyFlags & 0x28L) != 0) {
        // The index goes to both includes, as the toolbar type and as the header play count.
        this.toolbarInclude.setType(viewModelIndex);
        this.headerInclude.setPlayCount(viewModelIndex);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        this.toolbarInclude.setDetail(viewModelDetail);
        this.headerInclude.setDetail(viewModelDetail);
    }
    // Runs after the values are pushed, so the includes bind the new data in this same pass.
    executeBindingsOn(headerInclude);
    executeBindingsOn(toolbarInclude);
  }
  public void setIndex(int Index) {
    this.count = Index;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(83);
    super.requestRebind();
  }
  public void setDetail(@Nullable fennonex.network.bean.DetailAlbumBean.Detail Detail) {
    this.detail = Detail;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  /* flag mapping
      flag 0 (0x1L): albumBar
      flag 1 (0x2L): albumHead
      flag 2 (0x4L): title
      flag 3 (0x8L): index
      flag 4 (0x10L): detail
      flag 5 (0x20L): null
  flag mapping end*/
}
