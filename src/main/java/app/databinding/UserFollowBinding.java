/*
 * Binds a user record and four loose values to a follow-list row: avatar, two text views, a VIP
 * badge, a follow button and a click target on the root. Each setter sets its own dirty bit (user
 * 0x1, followed 0x2, nickname 0x4, relation 0x8, signature 0x10), and invalidateAll sets 0x20.
 * executeBindings clears the flags under the lock, derives the display values and records each
 * two-way decision as an extra flag bit. Three masks split the work: 0x21 refreshes the
 * user-driven views, 0x2b the follow button's visibility and 0x35 the root click binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import fennonex.network.bean.UserBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserFollowBinding extends UserProfileBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Starts with all bits set; the constructor's invalidateAll call replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView vipBadge;

    public UserFollowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, and 1 to 5 are the avatar, signatureText, vipBadge,
        // nicknameText and followButton, all taken from the layout's binding tags since no ids are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public UserFollowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.nicknameText.setTag(null);
        this.avatar.setTag(null);
        this.followButton.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.vipBadge = (AppCompatImageView) bindings[3];
        this.vipBadge.setTag(null);
        this.signatureText.setTag(null);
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
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id routes to its own setter, and other ids return false; for following and
        // relation, a null Boolean or Integer fails when it is unboxed into the primitive
        // parameter.
        if (15 == variableId) {
            setUser((UserBean) variable);
        }
        else if (31 == variableId) {
            setFollowing((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setRelation((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setSignature((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setFollowing(boolean Following) {
        this.followed = Following;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setNickname(@Nullable String Nickname) {
        this.nickname = Nickname;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setRelation(int Relation) {
        this.relation = Relation;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setSignature(@Nullable String Signature) {
        this.signature = Signature;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserBean user = this.user;
        boolean followed = this.followed;
        String nickname = this.nickname;
        int relation = this.relation;
        String signature = this.signature;
        String followText;
        Drawable followIcon;
        int followTextColor;
        int usernickColor;
        int uid;
        boolean uidIsZero;
        boolean hasFollowed;
        int descVisibility;
        String usernick;
        String desc;
        String userPhoto;
        int vipBadgeVisibility;
        // 0x35 groups the user, nickname, signature and invalidate-all bits, which are the inputs
        // of the root click binding.
        if ((dirtyFlags & 0x35L) != 0L) {
            long userDirty = dirtyFlags & 0x21L;
            if (userDirty != 0L) {
                int followedCount;
                Integer isVip;
                if (user != null) {
                    followedCount = user.getHas_followed();
                    isVip = user.is_vip();
                    usernick = user.getUsernick();
                    desc = user.getDesc();
                    userPhoto = user.getUser_photo();
                } else {
                    followedCount = 0;
                    isVip = null;
                    usernick = null;
                    desc = null;
                    userPhoto = null;
                }
                // A null user gives a count of 0, so the user is shown as not followed, with null
                // texts and a null photo.
                hasFollowed = followedCount > 0;
                // safeUnbox turns a null VIP flag into 0, which hides the badge.
                int vip = ViewDataBinding.safeUnbox(isVip);
                boolean descEmpty = TextUtils.isEmpty(desc);
                if (userDirty != 0L) {
                    if (hasFollowed) {
                        // These bits only record which branch was taken; no later step in this
                        // method tests them.
                        dirtyFlags = dirtyFlags | 0x800L | 0x8000L | 0x80000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L | 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= descEmpty ? 0x200000L : 0x100000L;
                }
                followText = hasFollowed ? "已关注" : "关注";
                followIcon = hasFollowed
                        ? AppCompatResources.getDrawable(this.followButton.getContext(), R.drawable.ic_follew_checkmark_gray)
                        : AppCompatResources.getDrawable(this.followButton.getContext(), R.drawable.ic_follew_add);
                followTextColor = ViewDataBinding.getColorFromResource(this.followButton,
                        hasFollowed ? R.color.gray_999 : com.mobile.auth.R.color.colorAccent);
                // Example: vip 1 shows the badge with the first name color; vip 0 hides the badge
                // and uses the second color; any other value, such as 2, shows the badge with the
                // second color.
                boolean vipActive = vip == 1;
                boolean vipNone = vip == 0;
                descVisibility = descEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= vipActive ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= vipNone ? 0x2000000L : 0x1000000L;
                }
                usernickColor = vipActive ? -50080 : -15724528;
                vipBadgeVisibility = vipNone ? View.GONE : View.VISIBLE;
            } else {
                followIcon = null;
                followTextColor = 0;
                followText = null;
                usernickColor = 0;
                hasFollowed = false;
                descVisibility = 0;
                usernick = null;
                desc = null;
                userPhoto = null;
                vipBadgeVisibility = 0;
            }
            // The uid is read outside the 0x21 branch because a nickname or signature change alone
            // also rebuilds the click target, which depends on the uid.
            if (user != null) {
                uid = user.getUid();
            } else {
                uid = 0;
            }
            uidIsZero = ViewDataBinding.safeUnbox(Integer.valueOf(uid)) == 0;
            if ((dirtyFlags & 0x35L) != 0L) {
                // 0x800000 marks a zero uid and 0x400000 a nonzero one; the second decides below
                // whether a homepage string is built.
                if (uidIsZero) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            followIcon = null;
            followTextColor = 0;
            followText = null;
            usernickColor = 0;
            hasFollowed = false;
            uid = 0;
            uidIsZero = false;
            descVisibility = 0;
            usernick = null;
            desc = null;
            userPhoto = null;
            vipBadgeVisibility = 0;
        }
        // 0x2b groups the user, followed, relation and invalidate-all bits, which are the inputs
        // of the follow button's visibility; 0x2000 and 0x1000 record followed and not followed.
        long followedDirty = dirtyFlags & 0x2bL;
        if (followedDirty != 0L && followedDirty != 0L) {
            if (followed) {
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x1000L;
            }
        }
        String homepageUrl;
        // Example: uid 42 with the 0x400000 bit gives a homepage string ending in /42; a zero uid
        // gives null here and then an empty string below.
        if ((dirtyFlags & 0x401000L) != 0L) {
            if (user != null) {
                uid = user.getUid();
            }
            if ((dirtyFlags & 0x400000L) != 0L) {
                homepageUrl = "ccpiano://user/homepage/" + uid;
            } else {
                homepageUrl = null;
            }
        } else {
            homepageUrl = null;
        }
        // The follow button turns invisible when followed is set, the uid equals relation or the uid is 0.
        boolean followedOrSame = (dirtyFlags & 0x1000L) != 0L && uid == relation;
        long followedDirty2 = dirtyFlags & 0x2bL;
        if (followedDirty2 != 0L) {
            if (followed) {
                followedOrSame = true;
            }
            if (followedDirty2 != 0L) {
                if (followedOrSame) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            followedOrSame = false;
        }
        // Outside a 0x35 pass the string is dropped, since the click binding is not rewritten
        // then.
        if ((dirtyFlags & 0x35L) != 0L) {
            if (uidIsZero) {
                homepageUrl = "";
            }
        } else {
            homepageUrl = null;
        }
        // When the first test failed, 0x40 is set and the uid is checked for 0; otherwise the
        // block below forces the result to true.
        boolean hideFollow = (dirtyFlags & 0x40L) != 0L && (user != null ? user.getUid() : uid) == 0;
        long followedDirty3 = dirtyFlags & 0x2bL;
        int followVisibility;
        if (followedDirty3 != 0L) {
            if (followedOrSame) {
                hideFollow = true;
            }
            if (followedDirty3 != 0L) {
                dirtyFlags |= hideFollow ? 0x200L : 0x100L;
            }
            // INVISIBLE keeps the button's space in the layout. Example: followed false, relation
            // 7 and uid 7 hide the button; followed false, relation 0 and uid 5 show it.
            followVisibility = hideFollow ? View.INVISIBLE : View.VISIBLE;
        } else {
            followVisibility = 0;
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // nicknameText receives desc and is gone when desc is empty, while signatureText below
            // receives usernick in the VIP-dependent color.
            TextViewBindingAdapter.setText(this.nicknameText, desc);
            this.nicknameText.setVisibility(descVisibility);
            ImageView avatar = this.avatar;
            BindingAdapters.loadImageUrl(avatar, userPhoto,
                    AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_face_default), null, null);
            // The checked state, label, text color and start drawable all come from the same
            // hasFollowed value: a followed user gets the gray checkmark and gray text, otherwise
            // the add icon and colorAccent.
            this.followButton.setChecked(hasFollowed);
            TextViewBindingAdapter.setText(this.followButton, followText);
            this.followButton.setTextColor(followTextColor);
            TextViewBindingAdapter.setDrawableStart(this.followButton, followIcon);
            this.vipBadge.setVisibility(vipBadgeVisibility);
            TextViewBindingAdapter.setText(this.signatureText, usernick);
            this.signatureText.setTextColor(usernickColor);
        }
        if ((dirtyFlags & 0x2bL) != 0L) {
            this.followButton.setVisibility(followVisibility);
        }
        if ((dirtyFlags & 0x35L) != 0L) {
            // bindJumpClick is given the homepage string together with the separately set nickname
            // and signature values, and an empty string for a zero uid.
            BindingAdapters.bindJumpClick(rootView, homepageUrl, null, nickname, signature, null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
