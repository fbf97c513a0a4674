/*
 * Binds a login screen whose layout includes a layout_toolbar, and keeps this binding's dirty
 * state in step with the inherited footerBinding. The constructor maps thirteen slots, where slot
 * 1 is the included binding rather than a plain view, and passes the views and that binding to
 * LoginFormBinding. Invalidation, pending checks, binding passes and lifecycle owners are each
 * forwarded to footerBinding after this class handles its own mDirtyFlags. Bit 0 of the flags
 * marks a change reported for observed field 0, and bit 1 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import fennonex.ui.widget.LoadingProgress;

import com.fennonex.gqjianpu.R;

public class ActivityLoginBinding extends LoginFormBinding {
  @Nullable
  public static final IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIds;
  static {
    includes = new IncludedLayouts(13);
    // Registers one include inside slot 0, the root. The layout named layout_toolbar is mapped
    // into slot 1, so mapBindings builds a nested binding there instead of storing a raw view.
    includes.setIncludes(0, 
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});
    viewIds = new SparseIntArray();
    // Indexes 2 to 12 follow the include at 1, and the constructor casts from these exact slots.
    viewIds.put(R.id.account, 2);
    viewIds.put(R.id.password, 3);
    viewIds.put(R.id.login, 4);
    viewIds.put(R.id.foreigner, 5);
    viewIds.put(R.id.register, 6);
    viewIds.put(R.id.forget, 7);
    viewIds.put(R.id.login_qq, 8);
    viewIds.put(R.id.login_wechat, 9);
    viewIds.put(R.id.login_weibo, 10);
    viewIds.put(R.id.protocol, 11);
    viewIds.put(R.id.loading, 12);
  }
  @NonNull
  public final RelativeLayout rootLayout;

  public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
  }

  public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // localFieldCount is 1, which gives the included binding observed field id 0; onFieldChange
    // routes that id to onToolbarChanged.
    super(bindingComponent, root, 1, (AppCompatEditText) bindings[2], (AppCompatButton) bindings[5], (TextView) bindings[7], (LoadingProgress) bindings[12], (AppCompatButton) bindings[4], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (AppCompatEditText) bindings[3], (TextView) bindings[11], (TextView) bindings[6], (ToolbarTitleBinding) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 means everything must be rebound. Invalidating footerBinding next lets its views
        // rebind in the same pass.
        mDirtyFlags = 0x2L;
    }
    footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in footerBinding counts as pending here, so a caller checking only this object
    // sees both.
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only field id 0 exists here; any other id falls through and reports no change.
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((ToolbarTitleBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The flags are cleared first, then executeBindingsOn lets footerBinding run its own pending
    // bindings.
    executeBindingsOn(footerBinding);
  }
  // all bits set until the first binding pass
  public  long mDirtyFlags = 0xffffffffffffffffL;

  public final boolean onToolbarChanged(ToolbarTitleBinding ToolbarBinding, int fieldId) {
    switch (fieldId) {
      // 0: the included toolbar binding changed as a whole
      case 0: {
        synchronized(this) {
            // ORs bit 0 in without clearing bit 1. For example, after invalidateAll sets 0x2, a
            // toolbar change gives 0x3, and executeBindings later resets it to 0.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    // Any fieldId other than 0 leaves the flags unchanged and reports no change.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // footerBinding receives the same owner, so both bindings follow one lifecycle.
    footerBinding.setLifecycleOwner(lifecycleOwner);
  }
}
