/*
 * Binds one comment author's info to an avatar, three texts and a container. setInfo stores the
 * info, sets bit 0x1 and requests a rebind. executeBindings reads the photo, name and nickname; it
 * loads the avatar with a loading drawable, fills two texts and, on a full rebind only, hides
 * nameText. Bit 0x2 means full rebind, and only invalidateAll sets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import com.fennonex.gqjianpu.R;

public class CommentItemBinding6 extends CommentItemBinding5  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CommentItemBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the container root at 0, then the avatar and the three texts at 1 to 4;
        // there are no id-only views because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CommentItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.avatar.setTag(null);
        // container is the root view itself (slot 0), so clearing its tag here covers the root.
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only variable id 15 is handled; any other id returns false and leaves the current
            // info in place.
            if (15 == variableId) {
                setInfo((fennonex.network.bean.CommentsBean.Detail.InfoBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setInfo(@Nullable fennonex.network.bean.CommentsBean.Detail.InfoBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 records the info change under the lock that executeBindings uses when it
            // reads and clears the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fennonex.network.bean.CommentsBean.Detail.InfoBean info = this.mInfo;
        java.lang.String infoPhoto = null;
        android.graphics.drawable.Drawable avatarGetContextAppCompatResourcesGetDrawableAvatarGetContextRDrawableIcLoading = null;
        java.lang.String infoName = null;
        java.lang.String infoNickname = null;
        java.lang.String infoByInfoNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null info leaves all three strings null, and the avatar load then receives a
                // null address.
                if (info != null) {
                    // read info.photo
                    infoPhoto = info.getPhoto();
                    // read info.name
                    infoName = info.getName();
                    // read info.nickname
                    infoNickname = info.getNickname();
                }


                // read ("by ") + (info.nickname)
                infoByInfoNickname = ("by ") + (infoNickname);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_loading)
                avatarGetContextAppCompatResourcesGetDrawableAvatarGetContextRDrawableIcLoading = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_loading);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImageUrl(this.avatar, infoPhoto, avatarGetContextAppCompatResourcesGetDrawableAvatarGetContextRDrawableIcLoading, null, null);
            // timeText shows the info's name and contentText shows the "by" line, exactly as
            // assigned here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, infoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, infoByInfoNickname);
        }
        // nameText is set to View.GONE (value 8) only on a full rebind; changes made through
        // setInfo alone never touch its visibility.
        if ((dirtyFlags & 0x2L) != 0) {

            this.nameText.setVisibility(8);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
