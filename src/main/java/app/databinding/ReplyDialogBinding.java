/*
 * Maps a dialog layout of ten views, with nine found by resource id and the root in slot 0, and
 * hands all of them to the superclass. No expressions are bound. The dirty flag is set only by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class ReplyDialogBinding extends DialogDetailPopCommentsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id maps to its slot in the ten-element array built by mapBindings. Slot 0 is reserved
    // for the root, so the indices here run from 1 to 9.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.loading, 1);
    sViewsWithIds.put(R.id.total, 2);
    sViewsWithIds.put(R.id.line, 3);
    sViewsWithIds.put(R.id.close, 4);
    sViewsWithIds.put(R.id.comment_line, 5);
    sViewsWithIds.put(R.id.reply_content, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.empty, 8);
    sViewsWithIds.put(R.id.retry, 9);
  }

  /**
   * Starts with all bits set, so the binding reports pending work until its first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ReplyDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public ReplyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. For example, the close
    // view comes from slot 4 and the edit text from slot 6, as assigned in the table above.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[8], (android.view.View) bindings[3], (android.view.View) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[7], (androidx.appcompat.widget.AppCompatEditText) bindings[6], (android.widget.TextView) bindings[9], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (android.widget.TextView) bindings[2]);
    // Only inputLayout's tag is cleared here; setRootTag then records this binding on the root
    // view.
    this.inputLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so executing only marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
