/*
 * Binds a comment header: an avatar image from a UserInfoBean and a parenthesized number from a
 * PlaybackState. The user info uses dirty bit 0x2, the playback state bit 0x1 and invalidateAll
 * bit 0x4. The playback state is also watched in observable slot 0, so its change notifications
 * set bit 0x1 without a setter call. executeBindings snapshots and clears the bits, then updates
 * the avatar under mask 0x6 and the name text under mask 0x5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.comment.detail.PlaybackState;
import fennonex.network.bean.UserInfoBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CommentHeadBinding extends UserProfileBinding4  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvCommentHeadTitle and btnCommentHead go by id into slots 3 and 4 of the 5-slot bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCommentHeadTitle, 3);
        sViewsWithIds.put(R.id.btnCommentHead, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommentHeadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The bean is not observed, so later changes inside it reach the view only through another
     * setUserInfo call.
     */
    @Override
    public void setUserInfo(@Nullable UserInfoBean userInfo) {
        this.userInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * updateRegistration(0, ...) swaps the object watched in slot 0, dropping the previous state
     * and listening to the new one, before the field is stored and bit 0x1 is set.
     */
    @Override
    public void setPlayerState(@Nullable PlaybackState userBadge) {
        updateRegistration(0, userBadge);
        this.userBadge = userBadge;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    /**
     * Only fieldId 0, the whole-object change, sets bit 0x1 and returns true to request a rebind;
     * any other property id returns false.
     */
    public final boolean onHeadDataChanged(PlaybackState userBadge, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeadDataChanged((PlaybackState) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInfoBean userInfo = this.userInfo;
        java.lang.String userInfoGetHeadPortraitImage = null;
        int userBadgeVideoHeight = 0;
        PlaybackState userBadge = this.userBadge;
        java.lang.String samplePrizeTextJavaLangStringNull = null;

        if ((dirtyFlags & 0x6L) != 0) {
                if (userInfo != null) {
                    // read userInfo.head_portrait_image
                    userInfoGetHeadPortraitImage = userInfo.getHead_portrait_image();
                }
        }
        // With a null state the height stays 0, giving "(0)"; a height of 720 gives "(720)".
        if ((dirtyFlags & 0x5L) != 0) {
                if (userBadge != null) {
                    // read userBadge.videoHeight
                    userBadgeVideoHeight = userBadge.getVideoHeight();
                }
            // read ("(") + (userBadge.videoHeight)
            samplePrizeTextJavaLangStringNull = ("(") + (userBadgeVideoHeight);
            // read ("(") + (userBadge.videoHeight) + (")")
            samplePrizeTextJavaLangStringNull = (samplePrizeTextJavaLangStringNull) + (")");
        }
        // The image URL is null when userInfo is null; loadImageUrl also gets the ic_face_default
        // drawable and two null arguments.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImageUrl(this.avatarImage, userInfoGetHeadPortraitImage, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_face_default), null, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, samplePrizeTextJavaLangStringNull);
        }
    }

    /**
     * Id 68 is the user info and 73 the playback state; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (68 == variableId) {
            setUserInfo((UserInfoBean) variable);
        } else {
            if (73 != variableId) {
                return false;
            }
            setPlayerState((PlaybackState) variable);
        }
        return true;
    }

    /**
     * Declares one observed local field for the slot-0 registration, clears the binding tags on
     * the avatar and name views, tags the root and queues the first full bind.
     */
    public CommentHeadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatButton) bindings[4], (RoundedImageView) bindings[2],
                (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
