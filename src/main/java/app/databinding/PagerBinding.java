/*
 * Wraps a pager layout whose views carry no expressions. The constructor hands the root, a
 * ViewPager2 and a line page indicator to the superclass, and the binding cycle only clears its
 * dirty flags. Nothing in this class fills the pager or the indicator; it only exposes them as
 * view fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class PagerBinding extends BannerBinding3 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Both ids are view-only and are mapped to slots 1 and 2; slot 0 is the root.
    sViewsWithIds.put(R.id.viewflow, 1);
    sViewsWithIds.put(R.id.viewflowindic, 2);
  }

  public PagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public PagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        , (fennonex.ui.widget.pageindicator.LinePageIndicator) bindings[2]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used, because the layout has no variables.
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
    // The class holds no variable, so nothing is stored and the result is true for any id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view depends on data, so a pass just clears the flags, and hasPendingBindings returns
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
