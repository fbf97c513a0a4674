/*
 * Binds a promoted-user record to a row that shows an avatar image and a nickname. setPromoteUser
 * stores the record and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings clears the
 * flags under the object's lock; when either bit is set, it loads the photo URL into the avatar
 * with a default face drawable and writes the nickname. A third view, mapped by id into slot 3, is
 * handed to the superclass but never bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import fennonex.network.bean.PromoteUserBean;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mobile.auth.R;

public class PromoteUserItemBinding2 extends PromoteUserItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView nicknameText;

    static {
        // Slot 3 is filled by this id lookup, while slots 0 to 2 are the views mapBindings
        // collects from the layout's binding tags.
        VIEWS_WITH_IDS.put(R.id.checkbox, 3);
    }

    public PromoteUserItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public PromoteUserItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // Only the views this binding writes have their binding tags cleared; the slot-3 view is
        // left as it is.
        this.avatar.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 maps to setPromoteUser; other ids return false, and a value of another
        // type fails the cast.
        if (15 == variableId) {
            setPromoteUser((fennonex.network.bean.PromoteUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromoteUser(@Nullable PromoteUserBean PromoteUser) {
        this.promoteUser = PromoteUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        fennonex.network.bean.PromoteUserBean promoteUser = this.promoteUser;
        long promoteUserDirty = dirtyFlags & 0x3L;
        java.lang.String promoteUserNickname;
        java.lang.String promoteUserUser_photo;
        // A null record gives a null photo and nickname, so the loader is passed a null URL with
        // the default drawable and the nickname text is cleared.
        if (promoteUserDirty != 0L && promoteUser != null) {
            promoteUserUser_photo = promoteUser.getUser_photo();
            promoteUserNickname = promoteUser.getNickname();
        } else {
            promoteUserNickname = null;
            promoteUserUser_photo = null;
        }
        if (promoteUserDirty != 0L) {
            ImageView avatar = this.avatar;
            // The default face drawable is resolved from the avatar's own context on each pass and
            // passed as the fallback; the two trailing arguments are passed as null.
            BindingAdapters.loadImageUrl(avatar, promoteUserUser_photo,
                    AppCompatResources.getDrawable(avatar.getContext(), com.fennonex.gqjianpu.R.drawable.ic_face_default),
                    null, null);
            TextViewBindingAdapter.setText(nicknameText, promoteUserNickname);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
