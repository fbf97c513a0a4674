/*
 * Binds a home-screen ad item held in a single image view. The child bean's image address is
 * loaded into the icon, and its jump URL becomes the icon's click target. setChild stores the
 * bean, marks bit 0x1 and requests a rebind. executeBindings reads both strings and hands them to
 * the project's BindingAdapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class HomeAdBinding5 extends HomeAdBindingBase2  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * 0x1 marks the child bean and 0x2 a full rebind, so the mask 0x3 in executeBindings covers
   * either one.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout mRootLayout;

  public HomeAdBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are mapped: the root ConstraintLayout at 0 and the icon at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public HomeAdBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        );
    this.icon.setTag(null);
    this.mRootLayout = (ConstraintLayout) bindings[0] ;
    this.mRootLayout.setTag(null);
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
      // Id 15 is the child variable. A non-ChildBean value throws at the cast, and any other id
      // returns false.
      if (15 == variableId) {
          setChild((fennonex.network.bean.CustomizedBean.ItemBean.ChildBean) variable);
      }
        else {
          variableSet = false;
      }
    return variableSet;
  }


    public void setChild(@Nullable fennonex.network.bean.CustomizedBean.ItemBean.ChildBean Child) {
      // ORing 0x1 keeps a pending full-rebind bit intact, and notifyPropertyChanged(15) tells
      // property listeners on this binding about the new bean.
      this.child = Child;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    fennonex.network.bean.CustomizedBean.ItemBean.ChildBean child = this.child;
    java.lang.String childImageAddress = null;
    java.lang.String childJumpUrl = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null child both strings stay null, yet both adapters below still run with those
        // nulls.
        if (child != null) {
            // read child.jump_url
            childJumpUrl = child.getJump_url();
            // read child.image_address
            childImageAddress = child.getImage_address();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The click binding is applied before the image load, and both take the same icon view
        // with null for their remaining optional arguments.
        BindingAdapters.bindJumpClick(this.icon, childJumpUrl, null, "onClickHomeAd", null, null);
        BindingAdapters.loadImageUrl(this.icon, childImageAddress, null, null, null);
    }
  }
}
