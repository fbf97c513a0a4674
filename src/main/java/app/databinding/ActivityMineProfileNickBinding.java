/*
 * Binds a layout that includes a toolbar layout and shows the nickname from a UserInfoBean
 * variable in the edit text inputView. The included toolbar has its own binding, held as
 * toolbarInclude. This class forwards invalidation, the lifecycle owner and pending-binding checks
 * to it, and runs its bindings at the end of every pass of its own. The toolbar binding is also
 * watched as local field 0, so its whole-object change notifications set a dirty bit here.
 * setUserInfo marks the userInfo bit and requests a rebind, and executeBindings reads and clears
 * the bits under the lock, then writes the nickname.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class ActivityMineProfileNickBinding extends UserProfileBinding  {

    /**
     * Sized 8 to match the bindings array; it is filled in the static block below.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 contains one include of layout_toolbar, and that include's binding is
        // placed in slot 2.
        sIncludes.setIncludes(0, 
                    new String[] {"layout_toolbar"},
                    new int[] {2},
                    new int[] {com.fennonex.gqjianpu.R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 3: slot 0 is the root, slot 1 is inputView (found by its tag) and slot
        // 2 is the include.
        sViewsWithIds.put(R.id.tvProfileConfirm, 3);
        sViewsWithIds.put(R.id.tvProfileCancel, 4);
        sViewsWithIds.put(R.id.layoutNick, 5);
        sViewsWithIds.put(R.id.tvNickDelete, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityMineProfileNickBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityMineProfileNickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included toolbar binding, which is watched as field 0 and reaches
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (fennonex.ui.widget.LoadingProgress) bindings[7]
            , (ToolbarTitleBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.inputView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll also invalidates the toolbar include, so both bindings run a full first
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 lies inside the 0x6 mask in executeBindings, so the nickname is written on
                // the next pass.
                mDirtyFlags = 4;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes LiveData with the same lifecycle owner as
        // this one.
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag: bit 0 marks a change in the toolbar, bit 1 of userInfo, bit 2 a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setUserInfo(@Nullable fennonex.network.bean.UserInfoBean userInfo) {
        this.mUserInfo = userInfo;
        synchronized(this) {
            // Bit 1 makes the next pass read the nickname again.
            mDirtyFlags |= 0x2L;
        }
        // 15 is the id that setVariable accepts for userInfo.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    // field id 0 stands for a change of all properties
    public final boolean onLayoutToolbarChanged(ToolbarTitleBinding LayoutToolbar, int fieldId) {
        // Only a change of all properties (field id 0) sets bit 0 and returns true; a change of a
        // single field returns false and leaves the flags alone. Bit 0 lies outside the 0x6 mask,
        // so it never rewrites the nickname.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Other ids return false. A value of the wrong type throws ClassCastException at the cast.
        if (15 == variableId) {
            setUserInfo((fennonex.network.bean.UserInfoBean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLayoutToolbarChanged((ToolbarTitleBinding) object, fieldId);
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change made during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fennonex.network.bean.UserInfoBean userInfo = this.mUserInfo;
        java.lang.String userInfoNickname = null;

        // Example: after setUserInfo the flags are 2, and 2 & 6 = 2, so the nickname is read and
        // written. A null userInfo writes null text.
        if ((dirtyFlags & 0x6L) != 0) {

                if (userInfo != null) {
                    // read userInfo.nickname
                    userInfoNickname = userInfo.getNickname();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputView, userInfoNickname);
        }
        // Runs on every pass, after this binding's own views are updated, so the include's pending
        // changes are applied even when no flag is set here.
        executeBindingsOn(toolbarInclude);
    }
}
