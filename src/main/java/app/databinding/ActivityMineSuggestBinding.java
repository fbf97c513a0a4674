/*
 * Binds a feedback screen with two edit fields, a confirm text, a loading view and an included
 * toolbar layout. It stores no variables of its own: its dirty bits only record an invalidation or
 * a change reported by the toolbar include. A binding pass clears them and hands the work to the
 * include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import fennonex.ui.widget.LoadingProgress;

import com.fennonex.gqjianpu.R;

public class ActivityMineSuggestBinding extends FeedbackBinding2 {
  public long mDirtyFlags = -1L;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final RelativeLayout root;

  static {
    // Six slots; the root in slot 0 holds the toolbar include in slot 1, and the views found by id
    // fill slots 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
      new String[] {"layout_toolbar"},
      new int[] {1},
      new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.mobile.auth.R.id.content, 2);
    sViewsWithIds.put(R.id.contact, 3);
    sViewsWithIds.put(R.id.ok, 4);
    sViewsWithIds.put(R.id.loading, 5);
  }

  public ActivityMineSuggestBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ActivityMineSuggestBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One watched local field, the toolbar include, which onFieldChange handles as case 0.
    super(bindingComponent, root, 1
        , (EditText) bindings[3]
        , (EditText) bindings[2]
        , (LoadingProgress) bindings[5]
        , (TextView) bindings[4]
        , (ToolbarTitleBinding) bindings[1]
        );
    this.root = (RelativeLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2 and invalidates the include as well, so both bind on the next pass.
        mDirtyFlags = 0x2L;
    }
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
    // A pending binding in the include counts as pending here too.
    if (toolbarInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any id.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarTitleBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeToolbar(ToolbarTitleBinding Toolbar, int fieldId) {
    // Only fieldId 0 from the include sets bit 0x1 and returns true.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // No view value here depends on the bits, so they are only cleared before the include runs its
    // own pending bindings.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarInclude);
  }
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
  flag mapping end*/
}
