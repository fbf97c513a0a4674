/*
 * Shows a count as a sentence in a single text view by wrapping the integer in fixed leading and
 * trailing text. The count arrives through setPosition, is held in the inherited position field
 * and marks bit 0x1. executeBindings builds the string and sets it on the name view when that bit
 * or the full-rebind bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class ListenCountBinding extends ListenCountBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The listen and label views are found by id, and neither gets a bound value.
    sViewsWithIds.put(R.id.listen, 2);
    sViewsWithIds.put(R.id.label, 3);
  }

  /**
   * 0x1 marks a count change and 0x2 requests a full rebind.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout mRootLayout;

  public ListenCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root at 0, the name text at 1, and the id-located views at 2 and 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ListenCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.mRootLayout = (LinearLayout) bindings[0] ;
    this.mRootLayout.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
      if (10 == variableId) {
          // The Object is cast to int, which unboxes an Integer argument.
          setPosition((int) variable);
      }
        else {
          variableSet = false;
      }
    return variableSet;
  }


    @Override
    public void setPosition(int count) {
      // The count is stored in the position field, and that field is what executeBindings formats.
      this.position = count;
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int count = this.position;
    java.lang.String countString = null;

    // For example, a count of 12 builds "共12首", and 0 builds "共0首".
    if ((dirtyFlags & 0x3L) != 0) {
                    // read "共" + count + "首"
                    countString = new StringBuilder().append("共").append(count).append("首").toString();
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs only on mask 0x3, meaning a new count or a full rebind.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, countString);
    }
  }
}
