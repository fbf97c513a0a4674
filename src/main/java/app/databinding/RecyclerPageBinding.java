/*
 * Concrete binding for a page layout with an app bar, toolbar, loading, empty and retry views, a
 * swipe-refresh list and a floating action button. The views are located by id, and the class
 * declares no variables or observed fields, so executeBindings only clears the dirty flag.
 * hasPendingBindings reports true until the first pass after construction or after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennonex.gqjianpu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class RecyclerPageBinding
  extends MainScreenBinding
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts at -1, so hasPendingBindings is true even before invalidateAll runs in the constructor.
   */
  public long mDirtyFlags = -1L;
  
  static
  {
    // Each id maps to its slot in the nine-entry array from mapBindings; slot 0, the root, is
    // found by its tag instead.
    sViewsWithIds.put(R.id.loading, 1);
    sViewsWithIds.put(R.id.appbar, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.empty, 4);
    sViewsWithIds.put(R.id.retry, 5);
    sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.fab, 8);
  }
  
  public RecyclerPageBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // 9 covers slot 0 for the root plus the eight id slots 1 to 8.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 9, sIncludes, sViewsWithIds));
  }
  
  public RecyclerPageBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // 0 observable slots, since nothing is observed. Each cast reads the slot set in the static
    // table (for example index 7 for recycler_view), so the table and these indices must change
    // together.
    super(paramDataBindingComponent, paramView, 0, (AppBarLayout)paramArrayOfObject[2], (TextView)paramArrayOfObject[4], (FloatingActionButton)paramArrayOfObject[8], (View)paramArrayOfObject[1], (CoordinatorLayout)paramArrayOfObject[0], (RecyclerView)paramArrayOfObject[7], (TextView)paramArrayOfObject[5], (SwipeRefreshLayout)paramArrayOfObject[6], (Toolbar)paramArrayOfObject[3]);
    // The root was located through its binding tag, and clearing it frees the tag after mapping.
    this.coordinator.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 0 is the only flag; it marks that a pass is pending.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    // No views are written; the pass only clears the flag so that hasPendingBindings turns false.
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    return true;
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observable fields are registered, so every change report returns false.
    return false;
  }
}
