/*
 * Binds a folder header layout by putting a title string into a text view and turning an expanded
 * flag into the icon's visibility. Each setter stores its value in an inherited field, ORs in a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the lock
 * and touches only the views whose inputs changed. The constructor's invalidateAll sets a bit that
 * every mask below includes, so the first pass writes both views.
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

import fennonex.ui.widget.rv.HorizontalRecyclerView;

import com.fennonex.gqjianpu.R;

public class CollectFolderBinding2 extends CollectFolderBindingBase  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The views at slots 3 and 4 are found by id rather than by binding tag. They are handed to
    // the base class but receive no bound values here.
    sViewsWithIds.put(R.id.tvCollectFolderTitle, 3);
    sViewsWithIds.put(R.id.rvCollectFolder, 4);
  }

  /**
   * Bit 0x1 marks the title, 0x2 marks expanded and 0x4 marks a full rebind. The initial -1 holds
   * every bit until the constructor's invalidateAll replaces it with 0x4.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout mRootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  public CollectFolderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are mapped: 0 is the root layout, 1 the title text, 2 the icon, and 3 and 4 the
    // views listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public CollectFolderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (HorizontalRecyclerView) bindings[4]
        , (AppCompatTextView) bindings[3]
        );
    // Clears the layout tag that mapBindings used to locate each bound view.
    this.icon.setTag(null);
    this.mRootLayout = (LinearLayout) bindings[0] ;
    this.mRootLayout.setTag(null);
    this.titleText = (AppCompatTextView) bindings[1] ;
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x4 alone is enough, because both masks in executeBindings (0x6 and 0x5) test
        // that bit.
        mDirtyFlags = 4;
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
      // Ids 52 and 48 select title and expanded, and any other id returns false to show it was not
      // handled. A value of the wrong type makes the cast throw a ClassCastException.
      if (52 == variableId) {
          setTitle((java.lang.String) variable);
      }
        else if (48 == variableId) {
          setExpanded((java.lang.Boolean) variable);
      }
        else {
          variableSet = false;
      }
    return variableSet;
  }


    public void setTitle(@Nullable java.lang.String title) {
      // The value goes into the inherited field that executeBindings reads. Because the bit is
      // ORed in, a still-pending expanded change keeps its 0x2.
      this.keyword = title;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(52);
      super.requestRebind();
    }
    public void setExpanded(@Nullable java.lang.Boolean expanded) {
      this.selected = expanded;
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(48);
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
      // Copying and clearing under the lock means a setter that runs during this pass sets a fresh
      // bit and triggers another rebind, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = this.keyword;
    java.lang.Boolean expanded = this.selected;
    int expandedViewVISIBLEViewGONE = 0;
    boolean expandedBoolean = false;

    // For example, setExpanded(null) sets 0x2, and 0x2 & 0x6 is nonzero. safeUnbox then yields
    // false, so the icon becomes GONE.
    if ((dirtyFlags & 0x6L) != 0) {
                    // read expanded, null counts as false
                    expandedBoolean = ViewDataBinding.safeUnbox(expanded);
        if((dirtyFlags & 0x6L) != 0) {
            if(expandedBoolean) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read expanded ? View.VISIBLE : View.GONE
            expandedViewVISIBLEViewGONE = ((expandedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.icon.setVisibility(expandedViewVISIBLEViewGONE);
    }
    // The title is rewritten only on bit 0x1 or 0x4. A change to expanded alone (0x2) leaves the
    // text untouched.
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
    }
  }
}
