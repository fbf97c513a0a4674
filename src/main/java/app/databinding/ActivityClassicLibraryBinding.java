/*
 * Maps the views of a classic library screen onto the fields of SideBarListBinding3 and tracks
 * whether a binding pass is still due. The two-argument constructor has
 * ViewDataBinding.mapBindings walk the root view and fill a nine-slot array, using viewIds to
 * place each view id at its index. The three-argument constructor then casts each slot into the
 * order the parent constructor expects. No variables or observed fields are bound, so a pass only
 * clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import fennonex.ui.widget.SideBar;

import com.fennonex.gqjianpu.R;

public class ActivityClassicLibraryBinding extends SideBarListBinding3 {
  @Nullable
  public static final IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Slot 0 is left for the root view, so tagged children start at 1. The casts in the
    // constructor rely on these exact indexes; for example, slot 6 must hold the RecyclerView.
    viewIds.put(R.id.loading, 1);
    viewIds.put(R.id.toolbar, 2);
    viewIds.put(R.id.actionbar_title, 3);
    viewIds.put(R.id.empty, 4);
    viewIds.put(R.id.swipe_refresh_layout, 5);
    viewIds.put(R.id.recycler_view, 6);
    viewIds.put(R.id.sidebar, 7);
    viewIds.put(R.id.character, 8);
  }
  @NonNull
  public final RelativeLayout rootLayout;

  public ActivityClassicLibraryBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
  }

  public ActivityClassicLibraryBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // localFieldCount is 0 because nothing is observed. Slot 3 is passed first as the title view
    // and slot 8 second as the character TextView.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (TextView) bindings[8], (TextView) bindings[4], (View) bindings[1], (RecyclerView) bindings[6], (SideBar) bindings[7], (SwipeRefreshLayout) bindings[5], (Toolbar) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // The tag is cleared once mapping is done, and setRootTag then stores this binding on the root
    // view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets bit 0 and schedules the first pass. This runs after the field initializer, so the
    // all-ones value is replaced by 0x1 before any pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flags and writes no view property, so hasPendingBindings returns false
    // afterwards until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // all bits set until the first binding pass
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
