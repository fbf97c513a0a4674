/*
 * Renders an HTML string into a caption. setHtml stores the markup in the inherited mLabel field
 * and sets bit 0x1, and executeBindings parses it with Html.fromHtml and sets the styled result on
 * captionText. The toggle button reached through the expand id only receives its view reference
 * here; nothing in this class sets its state.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fennonex.gqjianpu.R;

public class HtmlItemBinding extends ToggleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The expand view has an id but no expression, so it is mapped to slot 2 and passed to the
    // superclass as the toggle button.
    sViewsWithIds.put(R.id.expand, 2);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public HtmlItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public HtmlItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatToggleButton) bindings[2]
        );
    this.captionText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 15 is the only variable accepted; any other id returns false.
    if (15 == variableId) {
      setHtml((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setHtml(@Nullable String Html) {
    this.mLabel = Html;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing under the lock keeps a concurrent setHtml from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String html = mLabel;
    Spanned htmlSpanned = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null string skips parsing and leaves htmlSpanned null, so fromHtml is never called on
      // null and the caption receives null text.
      if (html != null) {
        htmlSpanned = Html.fromHtml(html);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Setting a Spanned keeps the spans built from the tags, so styling such as bold survives
      // into the caption.
      TextViewBindingAdapter.setText(this.captionText, htmlSpanned);
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
