/*
 * Binds a single button whose label is built from a comment count. setCommentCount stores the
 * count string in the inherited mText field and sets bit 0x1, and executeBindings wraps it in a
 * fixed prefix and suffix and sets it on actionButton. invalidateAll sets bit 0x2, so a full
 * refresh also rebuilds the label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CommentCountBinding extends ButtonTextBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public CommentCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root LinearLayout and 1 is the button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public CommentCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.actionButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR is enough, because each check below tests both bits through the
      // 0x3 mask.
      mDirtyFlags = 0x2L;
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
    // Id 10 is the only variable accepted; other ids return false.
    if (10 == variableId) {
      setCommentCount((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setCommentCount(@Nullable String CommentCount) {
    this.mText = CommentCount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String textNullCommentCount = null;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a count set during the pass schedules
      // another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String commentCount = mText;

    if ((dirtyFlags & 0x3L) != 0) {
        // This is plain string concatenation, so a null count is rendered as the text null between
        // the prefix and the suffix. A count of 5 gives the prefix, then "5", then the suffix.
        textNullCommentCount = "\u67e5\u770b\u5168\u90e8" + (commentCount) + "\u6761\u8bc4\u8bba";
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.actionButton, textNullCommentCount);
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
