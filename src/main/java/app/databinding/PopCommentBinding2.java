/*
 * Binds a user info object onto the avatar image of a comment pop-up that also has a login row and
 * a divider. setUserInfo stores the user, sets bit 0x2 and requests a rebind; executeBindings then
 * loads the user's portrait into the avatar. setComment only keeps its value, and no view reads it
 * here. Both setters are reached through setVariable by integer id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.DetailPopCommentBean;
import fennonex.network.bean.UserInfoBean;

import com.fennonex.gqjianpu.R;

public class PopCommentBinding2 extends PopCommentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The login layout, divider and login button have no binding tags, so they are placed in
        // slots 2 to 4 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_layout, 2);
        sViewsWithIds.put(R.id.ver_line, 3);
        sViewsWithIds.put(R.id.login_comment_btn, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout2;

    public PopCommentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the avatar at 1 and the three id-mapped views at 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PopCommentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Only the root and the avatar carried binding tags, so only they are cleared.
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in the 0x6 mask used by executeBindings, so a full invalidate
                // reloads the avatar.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are accepted; any other returns false, and a wrong value type throws a
        // ClassCastException.
        if (15 == variableId) {
            setComment((fennonex.network.bean.DetailPopCommentBean) variable);
        }
        else if (68 == variableId) {
            setUserInfo((fennonex.network.bean.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; it sets no dirty bit and requests no rebind, and executeBindings
     * reads only userInfo.
     */
    public void setComment(@Nullable DetailPopCommentBean Comment) {
        this.comment = Comment;
    }
    /**
     * Bit 0x2 lies in the 0x6 mask, so a new user info reloads the avatar on the next pass.
     */
    public void setUserInfo(@Nullable UserInfoBean UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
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
            // Copies and clears the flags atomically so bits set during the pass remain for later.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userInfoHead_portrait_image = null;
        fennonex.network.bean.UserInfoBean userInfo = this.userInfo;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null user info leaves the portrait address null, and that null is still handed
                // to the image loader.
                if (userInfo != null) {
                    // read userInfo.head_portrait_image
                    userInfoHead_portrait_image = userInfo.getHead_portrait_image();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            app.binding.BindingAdapters.loadImageUrl(this.avatarImage, userInfoHead_portrait_image, null, null, null);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
