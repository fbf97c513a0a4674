/*
 * Binds a user header from a UserInfoBean and a separate nickname string: the user's nickname and
 * avatar, a clickable area that opens the user's homepage, a line made of the nickname plus a
 * fixed suffix, and a badge image whose URL is the nickname string. setNickname sets bit 0x1 and
 * setUserInfo sets bit 0x2, and each requests a rebind; invalidateAll sets 0x4. executeBindings
 * snapshots and clears the flags under the object lock. Mask 0x6 drives the userInfo-derived views
 * and mask 0x5 only the badge, so each setter refreshes just its own views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import fennonex.network.bean.UserInfoBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserHeaderBinding extends UserInfoBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View clickTarget;

    public UserHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root and 3 the click target, and 1, 2, 4 and 5 go to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    public UserHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (RoundedImageView) bindings[4]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.clickTarget = (View) bindings[3];
        this.clickTarget.setTag(null);
        this.levelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x6 and 0x5, so this bit alone refreshes every view.
                mDirtyFlags = 0x4L;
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
        // Id 26 is the nickname string and id 15 the user info; any other id returns false.
        if (26 == variableId) {
            setNickname((String) variable);
        }
        else if (15 == variableId) {
            setUserInfo((UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNickname(@Nullable String Nickname) {
        this.mNickname = Nickname;
        // The bit is set under the same lock executeBindings uses to take the flags, so it cannot
        // be lost between the two.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable UserInfoBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Snapshot and clear happen together, so a setter running during this pass re-marks
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String headPortraitImageUserInfoHeadPortraitImage = null;
        UserInfoBean userInfo = mUserInfo;
        String nickname = mNickname;
        String nameTextFavorText = null;
        String clickTargetUserHomepageCcpianoTvBannerUserHomepageInttoStringJavaLangString = null;
        int userInfoCgUidInt0 = 0;
        String userInfoNickname = null;
        boolean userInfoNicknameEmptyNicknameToString = false;
        int userInfoCgUidInt00XInt000 = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null userInfo leaves cg_uid 0 and the nickname null, so the text line and the
                // jump target both become empty strings.
                if (userInfo != null) {
                    // read userInfo.cgUid
                    userInfoCgUidInt0 = userInfo.getCg_uid();
                    // read userInfo.headPortraitImage
                    headPortraitImageUserInfoHeadPortraitImage = userInfo.getHead_portrait_image();
                    // read userInfo.nickname
                    userInfoNickname = userInfo.getNickname();
                }
                // read userInfo.cgUid
                userInfoCgUidInt00XInt000 = ViewDataBinding.safeUnbox(userInfoCgUidInt0);
                // read userInfo.nickname == null
                userInfoNicknameEmptyNicknameToString = userInfoNickname == null;
            // Only a null nickname picks the empty branch; an empty nickname sets 0x8 and shows
            // the suffix alone.
            if ((dirtyFlags & 0x6L) != 0) {
                if(userInfoNicknameEmptyNicknameToString) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // cg_uid 0 sets 0x40 and the jump target is empty; any other value sets 0x20 so the
            // URI is built.
            if ((dirtyFlags & 0x6L) != 0) {
                if((userInfoCgUidInt00XInt000) == (0)) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: cg_uid 88 gives the homepage URI ending in 88.
        if ((dirtyFlags & 0x20L) != 0) {
            // read "ccpiano://user/homepage/" + (userInfo.cgUid)
            clickTargetUserHomepageCcpianoTvBannerUserHomepageInttoStringJavaLangString = "ccpiano://user/homepage/" + userInfoCgUidInt0;
        }
        // Example: the nickname abc gives abc followed by the fixed suffix.
        if ((dirtyFlags & 0x8L) != 0) {
            // read (userInfo.nickname) + ("喜欢的曲谱")
            nameTextFavorText = userInfoNickname + "\u559c\u6b22\u7684\u66f2\u8c31";
        }
        // The ternaries pick the empty string for the null or zero cases recorded above, and
        // otherwise the values built just before.
        if ((dirtyFlags & 0x6L) != 0) {
            // read userInfo.nickname == null ? "" : (userInfo.nickname) + ("喜欢的曲谱")
            nameTextFavorText = (userInfoNicknameEmptyNicknameToString) ? ("") : nameTextFavorText;
            // read userInfo.cgUid == 0 ? "" : "ccpiano://user/homepage/" + (userInfo.cgUid)
            clickTargetUserHomepageCcpianoTvBannerUserHomepageInttoStringJavaLangString = ((userInfoCgUidInt00XInt000) == (0)) ? ("") : clickTargetUserHomepageCcpianoTvBannerUserHomepageInttoStringJavaLangString;
        }
        else {
            nameTextFavorText = null;
            clickTargetUserHomepageCcpianoTvBannerUserHomepageInttoStringJavaLangString = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // nameText shows userInfo's own nickname, not the separate nickname variable.
            TextViewBindingAdapter.setText(this.nameText, userInfoNickname);
            // ic_face_default is the avatar placeholder while the head-portrait URL loads or when
            // it is missing.
            BindingAdapters.loadImageUrl(this.avatarImage, headPortraitImageUserInfoHeadPortraitImage, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_face_default), null, null);
            BindingAdapters.bindJumpClick(this.clickTarget, clickTargetUserHomepageCcpianoTvBannerUserHomepageInttoStringJavaLangString, null, null, null, null);
            TextViewBindingAdapter.setText(this.levelText, nameTextFavorText);
        }
        // Under mask 0x5, the badge reloads when the nickname variable changes or everything is
        // dirty, and uses that string as the image URL with bg_album_add as placeholder.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.loadImageUrl(this.badgeImage, nickname, AppCompatResources.getDrawable(this.badgeImage.getContext(), R.drawable.bg_album_add), null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nickname
        flag 1 (0x2L): userInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): userInfo.nickname == null ? "" : (userInfo.nickname) + ("喜欢的曲谱")
        flag 4 (0x10L): userInfo.nickname == null ? "" : (userInfo.nickname) + ("喜欢的曲谱")
        flag 5 (0x20L): userInfo.cgUid == 0 ? "" : "ccpiano://user/homepage/" + (userInfo.cgUid)
        flag 6 (0x40L): userInfo.cgUid == 0 ? "" : "ccpiano://user/homepage/" + (userInfo.cgUid)
    flag mapping end*/
}
