/*
 * Binds a UserInfoBean to an avatar layout. setUserInfo stores the bean, marks bit 0x1 dirty and
 * requests a rebind, while invalidateAll marks bit 0x2 and does the same. executeBindings later
 * takes and clears the dirty bits under the object's lock. It then loads the bean's head portrait
 * URL into the avatar image, with a default face drawable as placeholder. The constructor maps the
 * three views, clears their binding tags and calls invalidateAll so the first pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import fennonex.network.bean.UserInfoBean;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class AvatarBinding extends AvatarBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The comment view has no binding expression, so it is located by id into slot 2 of the
        // three-slot bindings array; slot 0 is the root and slot 1 the avatar.
        sViewsWithIds.put(R.id.comment, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public AvatarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (RoundedImageView) bindings[1]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false, and an object that is not a
        // UserInfoBean makes the cast throw ClassCastException.
        if (15 == variableId) {
            setUserInfo((UserInfoBean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoBean Info) {
        this.userInfo = Info;
        synchronized (this) {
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
        synchronized (this) {
            // Copying and zeroing under the lock means a setUserInfo call racing with this pass
            // sets bit 0x1 again, which stays pending for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String AvatarUrl = null;
        UserInfoBean Info = this.userInfo;
        // Bit 0x1 or 0x2 alone is enough; a null bean leaves the URL null, which is still handed
        // to loadImageUrl together with the placeholder.
        if ((dirtyFlags & 0x3L) != 0) {
            if(Info != null) {
                AvatarUrl = Info.getHead_portrait_image();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            ImageView avatar = this.avatarImage;
            BindingAdapters.loadImageUrl(avatar, AvatarUrl,
                    AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_face_default), null, null);
        }
    }
}
