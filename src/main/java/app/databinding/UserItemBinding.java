/*
 * Binds a user bean to a clickable row with a rounded avatar: the photo is loaded into the image
 * and the row's click target is a homepage URL built from the user's uid. setUser stores the bean,
 * sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags and reads uid
 * and photo. It then uses extra local bits to choose an empty target for uid 0 and the homepage
 * URL for any other uid.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import fennonex.network.bean.UserBean;

import com.makeramen.roundedimageview.RoundedImageView;

public class UserItemBinding extends UserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final RoundedImageView mboundView1;

    public UserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged slots, the root and the avatar; no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives no views; both are held in this class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in mask 0x3, so the first pass sets the click target and loads the
                // photo.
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
        if (15 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        this.mUser = User;
        synchronized(this) {
            // 0x1 is the only input bit; 0x4 and 0x8 exist only on the local copy of the flags.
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
        UserBean user = this.mUser;
        int userUid = 0;
        java.lang.String userUserPhoto = null;
        boolean userUidZero = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null user leaves uid 0 and photo null, and so counts as uid 0 below.
                if (user != null) {
                    // read user.uid
                    userUid = user.getUid();
                    // read user.user_photo
                    userUserPhoto = user.getUser_photo();
                }
                // read user.uid == 0
                userUidZero = safeUnbox(Integer.valueOf(userUid)) == 0;
        if((dirtyFlags & 0x3L) != 0) {
            if(userUidZero) {
                    // 0x8 marks uid 0 and 0x4 any other uid; only 0x4 allows the URL string to be
                    // built.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        }
        // uid 42 yields the homepage prefix followed by "42".
        java.lang.String homepageUrl = ((dirtyFlags & 0x4L) != 0) ? "ccpiano://user/homepage/" + userUid : null;
        // uid 0, including a missing user, gives an empty string as the click target instead of a
        // URL.
        java.lang.String jumpUrl = ((dirtyFlags & 0x3L) != 0) ? (userUidZero ? "" : homepageUrl) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindJumpClick(this.mboundView0, jumpUrl, null, null, null, null);
            BindingAdapters.loadImageUrl(this.mboundView1, userUserPhoto, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
        flag 2 (0x4L): user.uid != 0
        flag 3 (0x8L): user.uid == 0
    flag mapping end*/
}
