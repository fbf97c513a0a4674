/*
 * Binds a list page layout with loading, toolbar, title, swipe-refresh, list, empty and retry
 * views, and no variables. mapBindings finds each view by id and places it in an eight-slot array.
 * The constructor casts those slots and passes them to the superclass, keeping only the root.
 * executeBindings has nothing to write, so it only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class LoadingPageBinding extends ListPageBinding5 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    includedLayouts = null;
    viewIds = new SparseIntArray();
    // Each slot number must match the index cast in the constructor; slot 0 is the root layout.
    viewIds.put(R.id.loading, 1);
    viewIds.put(R.id.toolbar, 2);
    viewIds.put(R.id.actionbar_title, 3);
    viewIds.put(R.id.swipe_refresh_layout, 4);
    viewIds.put(R.id.recycler_view, 5);
    viewIds.put(R.id.empty, 6);
    viewIds.put(R.id.retry, 7);
  }

  @NonNull
  public final RelativeLayout root;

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
        // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
  public LoadingPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
  }
  public LoadingPageBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.view.View) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
      , (androidx.appcompat.widget.Toolbar) bindings[2]
      );
    // The root is the only view this class keeps itself; clearing its tag removes the marker that
    // mapBindings used to find it.
    this.root = (android.widget.RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1, so a first binding pass is pending.
    invalidateAll();
  }

}
