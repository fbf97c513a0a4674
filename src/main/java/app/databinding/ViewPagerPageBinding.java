/*
 * Binds a page layout with a ViewPager2, a frame with id fake, a toolbar frame and a toolbar under
 * a CoordinatorLayout root. It has no variables. The constructor casts the five slots found by
 * mapBindings, hands four to the superclass, keeps the root itself and ends with invalidateAll.
 * executeBindings has nothing to write, so it only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class ViewPagerPageBinding extends ActivityShortvideoPlayerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    includedLayouts = null;
    viewIds = new SparseIntArray();
    // Each slot must match the index cast in the constructor; slot 0 is the root.
    viewIds.put(R.id.view_pager, 1);
    viewIds.put(R.id.fake, 2);
    viewIds.put(R.id.toolbar_layout, 3);
    viewIds.put(R.id.toolbar, 4);
  }

  @NonNull
  public final CoordinatorLayout coordinator;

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
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero flags keep hasPendingBindings true until executeBindings clears them.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
  public ViewPagerPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
  }
  public ViewPagerPageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[2]
      , (androidx.appcompat.widget.Toolbar) bindings[4]
      , (android.widget.FrameLayout) bindings[3]
      , (androidx.viewpager2.widget.ViewPager2) bindings[1]
      );
    // Clearing the root's tag removes the marker that mapBindings used to find it.
    this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinator.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
