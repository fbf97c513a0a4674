/*
 * Binds a dialog for album list operations: a frame root with a head row, a list, a loading view,
 * an empty text with a retry view, a delete row, a hint text and a confirm button. It stores two
 * variables, an enabled flag and a title. Each setter sets a dirty bit and requests a rebind.
 * executeBindings then colours the confirm button's text and icon from the flag and puts the title
 * into the hint text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;

public class DialogAlbumListOperationBinding extends AlbumListOperationDialogBinding {
  public long mDirtyFlags = -1L;

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; there are eleven slots, with the views found by id in slots 3 to 10.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loading, 3);
    sViewsWithIds.put(R.id.head, 4);
    sViewsWithIds.put(R.id.tvAllChecked, 5);
    sViewsWithIds.put(R.id.tvComplete, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.llDeleteParent, 8);
    sViewsWithIds.put(R.id.empty, 9);
    sViewsWithIds.put(R.id.retry, 10);
  }

  @NonNull
  public static DialogAlbumListOperationBinding bind(@NonNull View view) {
    // Delegates to the superclass bind and casts the result, so that view's layout must bind to
    // this class.
    return (DialogAlbumListOperationBinding) AlbumListOperationDialogBinding.bind(view);
  }

  public DialogAlbumListOperationBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public DialogAlbumListOperationBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero watched local fields, so onFieldChange returns false. Slots 2, 0 and 1 become the
    // confirm button, the content frame and the hint text, the views whose tags are cleared below.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[2]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[8]
        , (View) bindings[3]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[10]
        , (FrameLayout) bindings[0]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[1]
        );
    this.confirmButton.setTag(null);
    this.contentFrame.setTag(null);
    this.hintText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks, 0x5 and 0x6, so the next pass sets the colour and the hint
        // text.
        mDirtyFlags = 0x4L;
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
    // Id 6 sets the enabled flag and id 78 the title; any other id returns false, and a value of
    // the wrong type throws ClassCastException.
    boolean variableSet = true;
    if (6 == variableId) {
      setEnabledFlag((Boolean) variable);
    }
    else if (78 == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setEnabledFlag(@Nullable Boolean EnabledFlag) {
    this.enabledFlag = EnabledFlag;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears under the lock, so bits set by a setter during this pass are kept for the
    // next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelEnabledFlag = this.enabledFlag;
    int confirmButtonAndroidColorBlack333ConfirmButtonAndroidColorGrayCcc = 0;
    java.lang.String viewModelTitle = this.title;

    if ((dirtyFlags & 0x5L) != 0) {
      // safeUnbox turns null into false, so a flag that was never set gives the gray colour.
      boolean viewModelEnabledFlagSafeUnbox = safeUnbox(viewModelEnabledFlag);
      if ((dirtyFlags & 0x5L) != 0) {
        if (viewModelEnabledFlagSafeUnbox) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
      // For example, after only setEnabledFlag(true) the flags are 0x1: 0x1 & 0x5 is nonzero, so
      // black_333 is chosen and applied, while 0x1 & 0x6 is 0 and the hint text is left alone.
      confirmButtonAndroidColorBlack333ConfirmButtonAndroidColorGrayCcc = ((viewModelEnabledFlagSafeUnbox) ? (getColorFromResource(confirmButton, R.color.black_333)) : (getColorFromResource(confirmButton, R.color.gray_ccc)));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      confirmButton.setTextColor(confirmButtonAndroidColorBlack333ConfirmButtonAndroidColorGrayCcc);
      // The same colour tints the icon, wrapped as a single-colour ColorStateList.
      confirmButton.setIconTint(Converters.convertColorToColorStateList(confirmButtonAndroidColorBlack333ConfirmButtonAndroidColorGrayCcc));
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.hintText, viewModelTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): enabledFlag
      flag 1 (0x2L): title
      flag 2 (0x4L): null
  flag mapping end*/
}
