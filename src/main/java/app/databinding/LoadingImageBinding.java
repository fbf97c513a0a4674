/*
 * Shows an image loaded from a URL, with a loading drawable as placeholder. setUrl stores the
 * string in the inherited mValue field, sets dirty bit 0x1 and requests a rebind. executeBindings
 * then hands the URL and placeholder to BindingAdapters.loadImageUrl. invalidateAll sets bit 0x2
 * instead, and either bit triggers the load because executeBindings tests the mask 0x3.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.fennonex.gqjianpu.R;

public class LoadingImageBinding extends SingleTextBinding3 {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  public long mDirtyFlags = -1L;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  public LoadingImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root constraint layout at index 0 and the image view at index 1. Both are
    // found by binding tag, since sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public LoadingImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.imageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone requests a full rebind and lies inside the 0x3 mask checked in
        // executeBindings.
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  public void setUrl(@Nullable String mValue) {
    this.mValue = mValue;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts only the id that setUrl announces through notifyPropertyChanged; other ids return
    // false and change nothing.
    if (23 == variableId) {
      setUrl((java.lang.String) variable);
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and zeroed together under the lock, so a setUrl arriving during the bind
      // schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String url = mValue;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null URL still reaches loadImageUrl, because no null check is made before the call.
      BindingAdapters.loadImageUrl(this.imageView, url, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_loading), null, null);
    }
  }

}
