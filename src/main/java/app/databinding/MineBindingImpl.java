/*
 * Binds a user-profile screen, turning two inputs, a user info bean and a logged-in flag, into
 * texts, icons, tints, visibilities and click targets on views looked up once from the inflated
 * layout. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then recomputes only
 * the groups of values whose inputs changed. Bit 0x1 stands for the user info, 0x2 for the
 * logged-in flag and 0x4 for a full refresh, so masks 5, 6 and 7 mean "user info or full",
 * "logged-in or full" and "anything". The constructor must map every view before its closing
 * invalidateAll schedules the first pass.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import fennonex.network.bean.UserInfoBean;

import com.fennonex.gqjianpu.R;

/**
 * Concrete binding for the base type; mUserInfo and mLoggedIn are not declared here, so they come
 * from the base class, as do the view fields handed to super.
 */
public class MineBindingImpl extends TabMineBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each untagged view id to its slot in the bindings array, slots 33 to 50. Slots 0 to
        // 32 and 51 hold views found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 33);
        sViewsWithIds.put(R.id.toolbar_layout, 34);
        sViewsWithIds.put(R.id.trick, 35);
        sViewsWithIds.put(R.id.background, 36);
        sViewsWithIds.put(R.id.flFaceParent, 37);
        sViewsWithIds.put(R.id.guideline, 38);
        sViewsWithIds.put(R.id.role, 39);
        sViewsWithIds.put(R.id.numbers, 40);
        sViewsWithIds.put(R.id.rlCharmRoot, 41);
        sViewsWithIds.put(R.id.rlFollowRoot, 42);
        sViewsWithIds.put(R.id.rlFansRoot, 43);
        sViewsWithIds.put(androidx.work.R.id.text, 44);
        sViewsWithIds.put(R.id.buyVip, 45);
        sViewsWithIds.put(R.id.coupon, 46);
        sViewsWithIds.put(R.id.pocket_money, 47);
        sViewsWithIds.put(R.id.toolbar, 48);
        sViewsWithIds.put(R.id.ivMineSwipe, 49);
        sViewsWithIds.put(R.id.musicMenu, 50);
    }
    // views
    @NonNull
    public final android.widget.TextView tvLevel;
    /**
     * These views are declared in this class rather than in the base, so the constructor assigns
     * each one from a fixed slot of the bindings array.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSignIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFansPlus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBeVisitedNumPlus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPerformTag;
    @NonNull
    public final android.view.View viewDivider1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBirthday;
    @NonNull
    public final android.view.View viewDivider2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView levelIcon;

    /**
     * Inflation entry point: mapBindings walks the root's view tree and fills the array, placing
     * tagged views by their tag number and the views listed in sViewsWithIds by id.
     */
    public MineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the size of the bindings array, one past the highest slot, 51 (levelIcon's tag).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    public MineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the mapped views to the base class in its parameter order; each cast must match
        // the view type at that slot in the layout, or building the binding throws
        // ClassCastException. The 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.FrameLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (fennonex.music.ui.MusicMenu) bindings[50]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.Toolbar) bindings[48]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.viewpager2.widget.ViewPager2) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Clears the tags that mapBindings read to locate these views, once they have been mapped.
        this.selectedLabel.setTag(null);
        this.cardContainer.setTag(null);
        this.titleText.setTag(null);
        this.accountRow.setTag(null);
        this.avatarView.setTag(null);
        this.levelText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.badgeIcon.setTag(null);
        // levelIcon and the fields after it belong to this class, so they are read from their
        // slots here, and each tag is cleared right after.
        this.levelIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[51];
        this.levelIcon.setTag(null);
        this.ivSignIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.ivSignIcon.setTag(null);
        this.tvFansPlus = (androidx.appcompat.widget.AppCompatTextView) bindings[17];
        this.tvFansPlus.setTag(null);
        this.ivGender = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.ivGender.setTag(null);
        this.tvBeVisitedNumPlus = (androidx.appcompat.widget.AppCompatTextView) bindings[20];
        this.tvBeVisitedNumPlus.setTag(null);
        this.tvPerformTag = (androidx.appcompat.widget.AppCompatTextView) bindings[24];
        this.tvPerformTag.setTag(null);
        this.viewDivider1 = (android.view.View) bindings[29];
        this.viewDivider1.setTag(null);
        this.tvBirthday = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvBirthday.setTag(null);
        this.viewDivider2 = (android.view.View) bindings[31];
        this.viewDivider2.setTag(null);
        this.tvLocation = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvLocation.setTag(null);
        this.tvLevel = (android.widget.TextView) bindings[9];
        this.tvLevel.setTag(null);
        this.musicMenu.setTag(null);
        this.versionText.setTag(null);
        this.settingsLayout.setTag(null);
        this.fansCountText.setTag(null);
        this.refreshLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.settingsIcon.setTag(null);
        this.bottomRow.setTag(null);
        this.balanceText.setTag(null);
        this.pointsText.setTag(null);
        this.couponText.setTag(null);
        this.viewPager.setTag(null);
        this.messageText.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings; it has to run last,
        // after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 0x4 on its own makes masks 4, 5, 6 and 7 all
                // match, so any other pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 48 are the ids these variables are registered under; they match the ids the two
        // setters pass to notifyPropertyChanged.
        if (15 == variableId) {
            setUserInfo((fennonex.network.bean.UserInfoBean) variable);
        }
        else if (48 == variableId) {
            setLoggedIn((java.lang.Boolean) variable);
        }
        else {
            // An unknown id changes nothing, and false tells the caller the variable was not
            // applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable fennonex.network.bean.UserInfoBean UserInfo) {
        // The field is written before its bit is set, so a pass that sees bit 0x1 also reads the
        // new bean.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Only schedules the work; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setLoggedIn(boolean LoggedIn) {
        // Sets only bit 0x2, so only the groups guarded by masks 6 and 7 are recomputed.
        this.mLoggedIn = LoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change event is handled and false is
        // returned.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the lock, so a setter that runs during this pass sets
        // bits that survive for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each input is read once into a local, so the whole pass works from one consistent pair
        // of values.
        UserInfoBean userInfo = this.mUserInfo;
        boolean loggedIn = this.mLoggedIn;
        boolean vipOfferText = false;
        String personalProfile;
        String saveMoneyByVip;
        boolean profileEmpty;
        boolean saveMoneyEmpty;
        int isVip;
        boolean provinceEmpty;
        boolean followedBy;
        int visitedPlus;
        int genderColor;
        boolean visitedPlusOverflow;
        boolean uidEmpty;
        String birthday;
        int headerVisibility;
        String nickname;
        int visitedNum;
        int visitedPlusVisibility;
        String fansPlusText;
        Integer level;
        String loginText;
        int loggedInVisibility;
        int vipIconVisibility;
        int fansPlusVisibility;
        String province;
        int followNum;
        Drawable genderDrawable;
        String signText;
        String headPortraitImage;
        int genderVisibility;
        Drawable followDrawable;
        int musicianVisibility;
        int performCount;
        String levelLabel;
        int fansNum;
        int userVisibility;
        // All computation happens only when some bit is set; otherwise every value gets a default
        // and every view update below is skipped by its guard.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 6L) != 0L) {
                // The high bits ORed into dirtyFlags from here on record which side of each
                // condition was taken. Only 0x800000, 0x20000000, 0x80000000 and 0x80000 are
                // tested further down, together with the low masks.
                dirtyFlags |= loggedIn ? 4096L : 2048L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= loggedIn ? 1099511627776L : 549755813888L;
            }
            long userInfoDirty = dirtyFlags & 5L;
            // The user-info group runs when the bean changed or on a full refresh (mask 5).
            if (userInfoDirty != 0L) {
                Integer perform;
                Boolean todayIsSign;
                Integer isYinyueren;
                Integer isFollowedBy;
                UserInfoBean.VisitBean visit;
                Integer isVipValue;
                Integer totalFansNum;
                Integer totalFansNumPlus;
                Integer totalFollowNum;
                int gender;
                // With no bean, every field becomes null and gender 0; the safeUnbox calls below
                // turn the nulls into 0 or false.
                if (userInfo != null) {
                    gender = userInfo.getGender();
                    personalProfile = userInfo.getPersonal_profile();
                    perform = userInfo.getPerform();
                    level = userInfo.getLevel();
                    saveMoneyByVip = userInfo.getSave_money_by_vip();
                    todayIsSign = userInfo.getToday_is_sign();
                    isYinyueren = userInfo.is_yinyueren();
                    isFollowedBy = userInfo.is_followed_by();
                    visit = userInfo.getVisit();
                    isVipValue = userInfo.is_vip();
                    totalFansNum = userInfo.getTotal_fans_num();
                    totalFansNumPlus = userInfo.getTotal_fans_num_plus();
                    birthday = userInfo.getBirthday();
                    province = userInfo.getProvince();
                    headPortraitImage = userInfo.getHead_portrait_image();
                    totalFollowNum = userInfo.getTotal_follow_num();
                    nickname = userInfo.getNickname();
                } else {
                    level = null;
                    saveMoneyByVip = null;
                    gender = 0;
                    personalProfile = null;
                    perform = null;
                    todayIsSign = null;
                    isYinyueren = null;
                    isFollowedBy = null;
                    visit = null;
                    isVipValue = null;
                    totalFansNum = null;
                    totalFansNumPlus = null;
                    birthday = null;
                    province = null;
                    headPortraitImage = null;
                    totalFollowNum = null;
                    nickname = null;
                }
                boolean hasUserInfo = userInfo != null;
                if (userInfoDirty != 0L) {
                    dirtyFlags |= hasUserInfo ? 64L : 32L;
                }
                // gender 2 is shown with the female icon and color
                boolean female = gender == 2;
                int genderValue = ViewDataBinding.safeUnbox(gender);
                profileEmpty = TextUtils.isEmpty(personalProfile);
                // safeUnbox maps a null Integer to 0 and a null Boolean to false, so a missing
                // count is bound as 0 rather than throwing.
                performCount = ViewDataBinding.safeUnbox(perform);
                levelLabel = "LV." + level;
                saveMoneyEmpty = TextUtils.isEmpty(saveMoneyByVip);
                boolean signedToday = ViewDataBinding.safeUnbox(todayIsSign);
                int musician = ViewDataBinding.safeUnbox(isYinyueren);
                int followedByCount = ViewDataBinding.safeUnbox(isFollowedBy);
                isVip = ViewDataBinding.safeUnbox(isVipValue);
                fansNum = ViewDataBinding.safeUnbox(totalFansNum);
                int fansPlus = ViewDataBinding.safeUnbox(totalFansNumPlus);
                provinceEmpty = TextUtils.isEmpty(province);
                followNum = ViewDataBinding.safeUnbox(totalFollowNum);
                // Starts INVISIBLE (4) and becomes VISIBLE further down only for a VIP.
                vipIconVisibility = 4;
                // badgeIcon keeps its space (INVISIBLE) while no bean is set.
                if (hasUserInfo) {
                    headerVisibility = 0;
                } else {
                    headerVisibility = 4;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    long flagsWithGender;
                    long genderFlag;
                    if (female) {
                        flagsWithGender = dirtyFlags | 0x1000000000L;
                        genderFlag = 274877906944L;
                    } else {
                        flagsWithGender = dirtyFlags | 0x800000000L;
                        genderFlag = 137438953472L;
                    }
                    dirtyFlags = flagsWithGender | genderFlag;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= profileEmpty ? 17179869184L : 8589934592L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    if (saveMoneyEmpty) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= signedToday ? 281474976710656L : 140737488355328L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    if (provinceEmpty) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                Integer beVisitedNum;
                Integer beVisitedNumPlus;
                // The visit object may be missing; both visit counts then become 0 through
                // safeUnbox.
                if (visit != null) {
                    beVisitedNum = visit.getBe_visited_num();
                    beVisitedNumPlus = visit.getBe_visited_num_plus();
                } else {
                    beVisitedNumPlus = null;
                    beVisitedNum = null;
                }
                // The icon and its tint are chosen together: gender 2 gives the female drawable
                // tinted red, and any other value, including 0 for a missing bean, gives the male
                // drawable tinted blue_2.
                genderDrawable = AppCompatResources.getDrawable(ivGender.getContext(),
                        female ? R.drawable.ic_female : R.drawable.ic_male);
                genderColor = ViewDataBinding.getColorFromResource(ivGender,
                        female ? R.color.red : R.color.blue_2);
                // The gender icon is GONE for 0 or below. For example, gender 1 shows the blue
                // male icon, gender 2 the red female icon and gender 0 nothing.
                boolean hasGender = genderValue > 0;
                // The sign-in label switches between two fixed texts depending on whether the user
                // has already signed in today.
                signText = signedToday ? "福利中心" : "签到领鲜花";
                // Only the value 1 shows settingsIcon; 0, null and any other number hide it.
                boolean isMusician = musician == 1;
                followedBy = followedByCount > 0;
                // Only 0 or a null value counts as not VIP; any other value shows ivSignIcon.
                boolean notVip = isVip == 0;
                // The raw count becomes the text; with 0 it would read "0", but the label is
                // hidden because fansPlus > 0 fails.
                fansPlusText = String.valueOf(fansPlus);
                boolean hasFansPlus = fansPlus > 0;
                visitedNum = ViewDataBinding.safeUnbox(beVisitedNum);
                visitedPlus = ViewDataBinding.safeUnbox(beVisitedNumPlus);
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= hasGender ? 1024L : 512L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= isMusician ? 18014398509481984L : 9007199254740992L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= followedBy ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= notVip ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= hasFansPlus ? 4503599627370496L : 2251799813685248L;
                }
                genderVisibility = hasGender ? 0 : 8;
                musicianVisibility = isMusician ? 0 : 8;
                Context context;
                int followIcon;
                // Both branches take selectedLabel's context, and only the drawable differs: a
                // gray checkmark when already followed, a white add icon otherwise.
                if (followedBy) {
                    context = this.selectedLabel.getContext();
                    followIcon = R.drawable.ic_follew_checkmark_gray;
                } else {
                    context = this.selectedLabel.getContext();
                    followIcon = R.drawable.ic_follew_add_white;
                }
                followDrawable = AppCompatResources.getDrawable(context, followIcon);
                if (!notVip) {
                    vipIconVisibility = 0;
                }
                if (hasFansPlus) {
                    fansPlusVisibility = 0;
                } else {
                    fansPlusVisibility = 8;
                }
                // Visit increments above 99 are capped later. For example, 150 shows "+99", 42
                // shows "42", and 0 hides the label.
                visitedPlusOverflow = visitedPlus > 99;
                boolean hasVisitedPlus = visitedPlus > 0;
                if ((dirtyFlags & 5L) != 0L) {
                    if (visitedPlusOverflow) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= hasVisitedPlus ? 17592186044416L : 8796093022208L;
                }
                if (hasVisitedPlus) {
                    visitedPlusVisibility = 0;
                } else {
                    visitedPlusVisibility = 8;
                }
            } else {
                // Reached when only the logged-in flag changed. These defaults are never written
                // to views, because every user-info view update is guarded by mask 5.
                visitedPlus = 0;
                visitedPlusOverflow = false;
                fansPlusVisibility = 0;
                saveMoneyByVip = null;
                genderVisibility = 0;
                signText = null;
                musicianVisibility = 0;
                followedBy = false;
                levelLabel = null;
                profileEmpty = false;
                saveMoneyEmpty = false;
                genderDrawable = null;
                personalProfile = null;
                performCount = 0;
                isVip = 0;
                fansNum = 0;
                followDrawable = null;
                genderColor = 0;
                provinceEmpty = false;
                followNum = 0;
                vipIconVisibility = 0;
                birthday = null;
                province = null;
                headPortraitImage = null;
                headerVisibility = 0;
                nickname = null;
                visitedNum = 0;
                visitedPlusVisibility = 0;
                fansPlusText = null;
                level = null;
            }
            // The uid is checked outside the user-info group, so uidEmpty is also set on
            // logged-in-only passes; a missing bean counts as an empty uid.
            uidEmpty = TextUtils.isEmpty(userInfo != null ? userInfo.getUid() : null);
            if ((dirtyFlags & 5L) != 0L) {
                long flagsWithUid;
                long uidFlag;
                if (uidEmpty) {
                    flagsWithUid = dirtyFlags | 0x100L;
                    uidFlag = 67108864L;
                } else {
                    flagsWithUid = dirtyFlags | 0x80L;
                    uidFlag = 33554432L;
                }
                dirtyFlags = flagsWithUid | uidFlag;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= uidEmpty ? 65536L : 32768L;
            }
            // An empty uid gives the login prompt text and makes userVisibility GONE, which hides
            // the level label and icon, both dividers, the profile text, the tab layout and the
            // view pager. A non-empty uid gives the edit text and shows them all.
            if ((dirtyFlags & 5L) != 0L) {
                if (uidEmpty) {
                    loginText = "请登录";
                } else {
                    loginText = "编辑";
                }
                if (uidEmpty) {
                    userVisibility = 8;
                } else {
                    userVisibility = 0;
                }
            } else {
                loginText = null;
                userVisibility = 0;
            }
            // loggedInVisibility is computed only when mask 6 matches, which is the same guard
            // used when it is applied to settingsLayout.
            if ((dirtyFlags & 6L) != 0L) {
                loggedInVisibility = loggedIn ? 0 : 8;
            } else {
                loggedInVisibility = 0;
            }
        } else {
            // No bits were set: defaults only, and every guarded view update below is skipped.
            visitedPlus = 0;
            visitedPlusOverflow = false;
            province = null;
            saveMoneyByVip = null;
            followDrawable = null;
            headPortraitImage = null;
            performCount = 0;
            followedBy = false;
            fansNum = 0;
            profileEmpty = false;
            saveMoneyEmpty = false;
            signText = null;
            personalProfile = null;
            musicianVisibility = 0;
            isVip = 0;
            levelLabel = null;
            genderVisibility = 0;
            genderColor = 0;
            provinceEmpty = false;
            genderDrawable = null;
            fansPlusVisibility = 0;
            vipIconVisibility = 0;
            followNum = 0;
            uidEmpty = false;
            birthday = null;
            headerVisibility = 0;
            nickname = null;
            visitedNum = 0;
            visitedPlusVisibility = 0;
            fansPlusText = null;
            level = null;
            loginText = null;
            userVisibility = 0;
            loggedInVisibility = 0;
        }
        long anyDirty = dirtyFlags & 7L;
        int loginTextVisibility;
        int followButtonVisibility;
        int cardVisibility;
        if (anyDirty != 0L) {
            boolean showCard;
            // The card and the bottom row show when the uid is empty or the user is logged in;
            // they are hidden only for a non-empty uid with loggedIn false.
            if (uidEmpty) {
                showCard = true;
            } else {
                showCard = loggedIn;
            }
            // From here on, uidEmpty is also true when logged in, so a logged-in user gets
            // pointsText shown and selectedLabel GONE whatever the uid. For example, uid "7" with
            // loggedIn true shows the card and pointsText and hides the follow button; uid "7"
            // with loggedIn false hides the card and pointsText and shows the follow button.
            if (loggedIn) {
                uidEmpty = true;
            }
            if (anyDirty != 0L) {
                dirtyFlags |= showCard ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                long flagsWithLogin;
                long loginFlag;
                if (uidEmpty) {
                    flagsWithLogin = dirtyFlags | 0x4000L;
                    loginFlag = 268435456L;
                } else {
                    flagsWithLogin = dirtyFlags | 0x2000L;
                    loginFlag = 134217728L;
                }
                dirtyFlags = flagsWithLogin | loginFlag;
            }
            loginTextVisibility = uidEmpty ? 0 : 8;
            cardVisibility = showCard ? 0 : 8;
            followButtonVisibility = uidEmpty ? 8 : 0;
        } else {
            followButtonVisibility = 0;
            cardVisibility = 0;
            loginTextVisibility = 0;
        }
        // A fixed placeholder text replaces an empty or null profile; outside a user-info pass the
        // value is null and never applied.
        String profileText = (dirtyFlags & 5L) != 0L
                ? profileEmpty ? "这个家伙有点懒，什么都没有~"
                : personalProfile : null;
        // Bit 0x800000 was set above only when the province is non-empty in this pass, so the city
        // is read only in that case.
        long provinceDirty = dirtyFlags & 0x800000L;
        boolean sameCity;
        String city;
        if (provinceDirty != 0L) {
            if (userInfo != null) {
                city = userInfo.getCity();
            } else {
                city = null;
            }
            // TextUtils.equals compares contents and treats two nulls as equal.
            sameCity = TextUtils.equals(province, city);
            if (provinceDirty != 0L) {
                dirtyFlags |= sameCity ? 1125899906842624L : 562949953421312L;
            }
        } else {
            city = null;
            sameCity = false;
        }
        // Bit 0x20000000 means the visit increment is 99 or less, so the number itself is the
        // text.
        String visitedPlusText = (dirtyFlags & 0x20000000L) != 0L ? String.valueOf(visitedPlus) : null;
        // Bit 0x80000000 means a saving amount is present. Combined with the empty-amount case
        // below, the offer shows unless the user is a VIP who has an amount.
        boolean showVipOffer = (dirtyFlags & 0x80000000L) != 0L && isVip == 0;
        long userInfoDirty = dirtyFlags & 5L;
        int vipOfferVisibility;
        int saveMoneyColor;
        if (userInfoDirty != 0L) {
            if (visitedPlusOverflow) {
                visitedPlusText = "+99";
            }
            if (saveMoneyEmpty) {
                showVipOffer = true;
            }
            if (userInfoDirty != 0L) {
                if (showVipOffer) {
                    // Bit 0x80000, set only when the offer is not shown, is what the amount text
                    // below checks.
                    dirtyFlags = dirtyFlags | 0x10L | 0x40000L | 0x100000L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 0x20000L | 0x80000L;
                }
            }
            // tvPerformTag is GONE while the offer shows. The coupon text color follows the same
            // choice: textColorPrimary for the offer, save_money_by_vip_color for an amount.
            vipOfferVisibility = showVipOffer ? 8 : 0;
            saveMoneyColor = ViewDataBinding.getColorFromResource(couponText,
                    showVipOffer ? R.color.textColorPrimary : R.color.save_money_by_vip_color);
            vipOfferText = showVipOffer;
        } else {
            visitedPlusText = null;
            vipOfferVisibility = 0;
            saveMoneyColor = 0;
        }
        String saveMoneyText;
        // For example, a VIP with saveMoneyByVip "30" gets "30" followed by the currency suffix;
        // otherwise the fixed offer text set below replaces this value.
        if ((dirtyFlags & 0x80000L) != 0L) {
            saveMoneyText = saveMoneyByVip + "元";
        } else {
            saveMoneyText = null;
        }
        String locationText;
        if ((dirtyFlags & 0x800000L) != 0L) {
            // The city is appended only when it differs from the province. For example, province
            // "A" with city "B" gives "AB", and province "A" with city "A" gives "A".
            locationText = province + (sameCity ? "" : city);
        } else {
            locationText = null;
        }
        long bindUserInfo = dirtyFlags & 5L;
        if (bindUserInfo != 0L) {
            if (vipOfferText) {
                saveMoneyText = "VIP超值特惠";
            }
            // An empty province overrides the location with a fixed unknown text, and the city is
            // never consulted.
            if (provinceEmpty) {
                locationText = "未知";
            }
        } else {
            // Outside a user-info pass both texts are cleared; they are not applied in that case
            // anyway.
            locationText = null;
            saveMoneyText = null;
        }

        // Every bean-derived view is written in this one block, so a bean change refreshes all of
        // them together.
        if (bindUserInfo != 0L) {
            this.selectedLabel.setChecked(followedBy);
            TextViewBindingAdapter.setDrawableStart(this.selectedLabel, followDrawable);
            BindingAdapters.formatPageView(this.titleText, performCount);
            ImageView avatar = this.avatarView;
            // The default face drawable is passed as the fallback image for the avatar URL, which
            // may be null when no bean is set.
            BindingAdapters.loadImageUrl(avatar, headPortraitImage,
                    AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_face_default), null, null);
            // The shown counts go through formatPageView: fansNum to levelText, followNum to
            // phoneText, and further down visitedNum to messageText.
            BindingAdapters.formatPageView(this.levelText, fansNum);
            BindingAdapters.formatPageView(this.phoneText, followNum);
            this.badgeIcon.setVisibility(headerVisibility);
            BindingAdapters.applyImageLevel(this.levelIcon, level);
            this.levelIcon.setVisibility(userVisibility);
            this.ivSignIcon.setVisibility(vipIconVisibility);
            TextViewBindingAdapter.setText(this.tvFansPlus, fansPlusText);
            this.tvFansPlus.setVisibility(fansPlusVisibility);
            BindingAdapters.applyImageSrc(this.ivGender, genderDrawable);
            BindingAdapters.applyImageTint(this.ivGender, Converters.convertColorToColorStateList(genderColor));
            this.ivGender.setVisibility(genderVisibility);
            TextViewBindingAdapter.setText(this.tvBeVisitedNumPlus, visitedPlusText);
            this.tvBeVisitedNumPlus.setVisibility(visitedPlusVisibility);
            this.tvPerformTag.setVisibility(vipOfferVisibility);
            this.viewDivider1.setVisibility(userVisibility);
            BindingAdapters.formatBirthday(this.tvBirthday, birthday);
            this.viewDivider2.setVisibility(userVisibility);
            TextViewBindingAdapter.setText(this.tvLocation, locationText);
            TextViewBindingAdapter.setText(this.tvLevel, levelLabel);
            this.tvLevel.setVisibility(userVisibility);
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
            TextViewBindingAdapter.setText(this.fansCountText, profileText);
            this.fansCountText.setVisibility(userVisibility);
            this.tabLayout.setVisibility(userVisibility);
            this.settingsIcon.setVisibility(musicianVisibility);
            TextViewBindingAdapter.setText(this.balanceText, signText);
            TextViewBindingAdapter.setText(this.pointsText, loginText);
            TextViewBindingAdapter.setText(this.couponText, saveMoneyText);
            this.couponText.setTextColor(saveMoneyColor);
            this.viewPager.setVisibility(userVisibility);
            BindingAdapters.formatPageView(this.messageText, visitedNum);
        }

        // These visibilities depend on both the uid and the logged-in flag, so they are reapplied
        // when either input changes.
        if ((7L & dirtyFlags) != 0L) {
            this.selectedLabel.setVisibility(followButtonVisibility);
            this.cardContainer.setVisibility(cardVisibility);
            this.bottomRow.setVisibility(cardVisibility);
            this.pointsText.setVisibility(loginTextVisibility);
        }

        // The click targets are constant in-app URIs, each carrying a login-required parameter;
        // they are bound only on a full refresh (bit 0x4), not on every setter call.
        if ((4L & dirtyFlags) != 0L) {
            BindingAdapters.bindJumpClick(this.accountRow, "ccpiano://my/download?requireLogin=1", null, null, null, null);
            BindingAdapters.bindJumpClick(this.emailText, "ccpiano://my/history?requireLogin=1", null, null, null, null);
            BindingAdapters.bindJumpClick(this.levelIcon, "ccpiano://flutter/level_detail_page?requireLogin=1", null, null, null, null);
            BindingAdapters.bindJumpClick(this.versionText, "ccpiano://my/order?requireLogin=1", null, null, null, null);
        }

        // settingsLayout follows the logged-in flag alone: VISIBLE when true, GONE when false.
        if ((dirtyFlags & 6L) != 0L) {
            this.settingsLayout.setVisibility(loggedInVisibility);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): loggedIn
        flag 2 (0x4L): null
    flag mapping end*/
}
