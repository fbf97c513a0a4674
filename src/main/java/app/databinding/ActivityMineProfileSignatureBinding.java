/*
 * Binds a nickname string and a user-info bean to two text views of a profile-editing layout, and
 * drives an included layout as a child binding. Each setter stores its value, ORs in its dirty bit
 * under the lock, notifies its property id and requests a rebind. executeBindings takes a snapshot
 * of the flags and clears them, writes only the views whose inputs changed, and then runs the
 * child binding. invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the
 * child, so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fennonex.gqjianpu.R;

public class ActivityMineProfileSignatureBinding extends UserInfoEditBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The root (index 0) includes layout_toolbar at slot 3. mapBindings creates a child
        // binding there, and the constructor passes it on as a ToolbarTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Slots 4 to 7 are found by id. Slots 1 and 2 have no entry in this table.
        sViewsWithIds.put(R.id.tvProfileConfirm, 4);
        sViewsWithIds.put(R.id.tvProfileCancel, 5);
        sViewsWithIds.put(R.id.layoutNick, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout root;

    public ActivityMineProfileSignatureBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in total, indexes 0 to 7, matching the highest index read in the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityMineProfileSignatureBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field. onFieldChange receives it as localFieldId 0 and handles it as
        // the toolbar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (fennonex.ui.widget.LoadingProgress) bindings[7]
            , (app.databinding.ToolbarTitleBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Clears the layout tags on the two bound text views and on the root, as is done for any
        // view this binding writes to.
        this.inputField.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It falls inside both masks used in
                // executeBindings, 0xc and 0xa, so the next pass rewrites both text views.
                mDirtyFlags = 0x8L;
        }
        // Without this, the child binding would keep its old content after a full invalidate.
        avatarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Pending work in the child counts as pending here, even when this binding's own flags
            // are 0.
            if (avatarLayout.hasPendingBindings()) {
                return true;
            }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60 selects nickname and 15 selects userInfo. These must be the same ids the setters pass
        // to notifyPropertyChanged.
        if (60 == variableId) {
            setNickname((String) variable);
        }
        else if (15 == variableId) {
            setUserInfo((fennonex.network.bean.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNickname(@Nullable String Nickname) {
        // The value is stored before the bit is set. The bit is set under the lock, while
        // notifying and rebinding happen outside it.
        this.mNickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable fennonex.network.bean.UserInfoBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 15, then schedules the pass that reads personal_profile.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner so that it observes the same lifecycle as this
        // binding.
        avatarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((app.databinding.ToolbarTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 sets bit 0x1 and returns true, which signals that a change was recorded. Any
     * other field id is ignored and returns false.
     */
    public final boolean onToolbarChanged(app.databinding.ToolbarTitleBinding ToolbarObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during this
            // pass then sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nickname = mNickname;
        java.lang.String personalProfile = null;
        fennonex.network.bean.UserInfoBean userInfo = mUserInfo;

        // 0xc is userInfo (0x4) or invalidate-all (0x8). For example, after only setUserInfo the
        // flags are 0x4: 0x4 & 0xc = 4, so inputField is updated, while 0x4 & 0xa = 0, so
        // titleText is left alone.
        if ((dirtyFlags & 0xcL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                        // read userInfo.personal_profile
                        personalProfile = (userInfo != null) ? userInfo.getPersonal_profile() : null;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, personalProfile);
        }
        // 0xa is nickname (0x2) or invalidate-all (0x8). After only setNickname the flags are 0x2,
        // so only titleText is written.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, nickname);
        }
        // The child is executed on every pass after this binding's own views, whatever the flags
        // were.
        ViewDataBinding.executeBindingsOn(avatarLayout);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): nickname
        flag 2 (0x4L): userInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
