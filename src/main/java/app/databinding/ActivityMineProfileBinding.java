/*
 * Binds a user-profile screen to a UserInfoBean. The constructor maps 18 view slots, with an
 * included toolbar layout at slot 10, and then schedules a full bind. Setting the user, a toolbar
 * change or invalidateAll each sets a bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later snapshots and clears those bits, derives text, colors and the sex
 * icon from the bean, and writes them to the views. Bit 0x1 marks a toolbar change, 0x2 a new user
 * and 0x4 a full invalidation, so only 0x2 or 0x4 refresh the profile views, while the toolbar
 * include is rebound on every pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingAdapters;

import fennonex.network.bean.UserInfoBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActivityMineProfileBinding extends UserInfoBinding {

    /**
     * Declares the layout_toolbar include inside slot 1 and places its binding at slot 10; it is
     * sized for the same 18 slots that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    /**
     * Maps ids of views that have no bound expressions to slots 11 to 17, so mapBindings still
     * collects them into the array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;

    static {
        sIncludes.setIncludes(1, new String[]{"layout_toolbar"}, new int[]{10},
                new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.face, 11);
        sViewsWithIds.put(R.id.nick, 12);
        sViewsWithIds.put(R.id.sex, 13);
        sViewsWithIds.put(R.id.layoutSexRoot, 14);
        sViewsWithIds.put(R.id.birthday, 15);
        sViewsWithIds.put(R.id.area, 16);
        sViewsWithIds.put(R.id.signature, 17);
    }

    public ActivityMineProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 18-slot array whose indexes the
        // other constructor relies on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ActivityMineProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observed fields, which is the toolbar at local field id 0;
        // each cast must match the view type in that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[17]
                , (app.databinding.ToolbarTitleBinding) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
        // Clears the tags that mapBindings used to locate the bound views.
        this.avatarView.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.levelText.setTag(null);
        this.followText.setTag(null);
        this.fansText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included toolbar binding keeps its own dirty state, so it is invalidated as well.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending when the own bits are clear but the include still has work to
        // do.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted, and it must hold a UserInfoBean; any other id leaves
        // state unchanged and returns false.
        if (15 == variableId) {
            setUserInfo((fennonex.network.bean.UserInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable fennonex.network.bean.UserInfoBean UserInfo) {
        // The field is stored before the bit is set, so the bind that follows reads the new bean.
        this.mUserInfo = UserInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((app.databinding.ToolbarTitleBinding) object, fieldId);
    }

    public final boolean onChangeToolbar(app.databinding.ToolbarTitleBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and that bit alone rebinds just the include, not the
        // profile views.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this bind sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserInfoBean userInfo = mUserInfo;
        // 6 is 0x2 or 0x4: either a new bean or a full invalidation.
        long userInfoDirty = dirtyFlags & 6L;
        String personalProfile;
        String birthday;
        int gender;
        String headPortraitImage;
        int notMale;
        int isMale;
        int isFemale;
        String uidText;
        boolean profileEmpty;
        boolean birthdayEmpty;
        Drawable sexDrawable;
        int sexIconColor;
        int birthdayColor;
        int sexIconVisibility;
        boolean locationEmpty;
        int locationColor;
        String nickname;
        String location;
        int profileColor;
        if (userInfoDirty != 0L) {
            int cgUid;
            String area;
            String province;
            String city;
            // A null bean yields null strings and 0 for gender and id, so the id text ends in 0
            // and the empty fields fall back to placeholders.
            if (userInfo != null) {
                gender = userInfo.getGender();
                cgUid = userInfo.getCg_uid();
                personalProfile = userInfo.getPersonal_profile();
                area = userInfo.getArea();
                birthday = userInfo.getBirthday();
                province = userInfo.getProvince();
                headPortraitImage = userInfo.getHead_portrait_image();
                city = userInfo.getCity();
                nickname = userInfo.getNickname();
            } else {
                nickname = null;
                province = null;
                headPortraitImage = null;
                city = null;
                cgUid = 0;
                gender = 0;
                personalProfile = null;
                birthday = null;
                area = null;
            }
            // Gender 1 counts as male and 2 as female; any other value, including the 0 from a
            // null bean, is neither.
            notMale = gender != 1 ? 1 : 0;
            isMale = gender == 1 ? 1 : 0;
            int genderValue = safeUnbox(gender);
            isFemale = gender == 2 ? 1 : 0;
            uidText = "用户ID:  " + cgUid;
            profileEmpty = TextUtils.isEmpty(personalProfile);
            birthdayEmpty = TextUtils.isEmpty(birthday);
            // Null parts become empty strings: province "A", a null city and area "B" give the
            // location "AB".
            String provinceCity = (province == null ? "" : province) + (city == null ? "" : city);
            if (userInfoDirty != 0L) {
                // These extra bits live only in the local copy; of them only 0x800 and 0x10000,
                // both meaning not male, are read later.
                dirtyFlags |= notMale != 0 ? 65536L : 32768L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= isMale != 0 ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= isFemale != 0 ? (0x10L | 1048576L) : (8L | 524288L);
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                dirtyFlags |= isFemale != 0 ? 16384L : 8192L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= profileEmpty ? (0x400000L | 16777216L) : (0x200000L | 8388608L);
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= birthdayEmpty ? (0x100L | 262144L) : (0x80L | 131072L);
            }
            // The icon counts as set for any gender above 0, so 0 and negative values hide it.
            int hasGender = genderValue > 0 ? 1 : 0;
            // Female selects ic_female tinted red; every other gender selects ic_male tinted
            // blue_2.
            sexDrawable = AppCompatResources.getDrawable(avatarView.getContext(),
                    isFemale != 0 ? R.drawable.ic_female : R.drawable.ic_male);
            sexIconColor = getColorFromResource(avatarView,
                    isFemale != 0 ? R.color.red : R.color.blue_2);
            // Each text field uses the normal color when it is empty and the selected color
            // otherwise; the same rule applies to the birthday and location.
            profileColor = getColorFromResource(fansText,
                    profileEmpty ? R.color.profile_text_nor_color : R.color.profile_text_sel_color);
            birthdayColor = getColorFromResource(ageText,
                    birthdayEmpty ? R.color.profile_text_nor_color : R.color.profile_text_sel_color);
            location = provinceCity + (area == null ? "" : area);
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= hasGender != 0 ? 64L : 32L;
            }
            // the sex icon is only shown once a gender has been set
            sexIconVisibility = hasGender != 0 ? 0 : 8;
            // The location is empty only when province, city and area are all null or empty.
            locationEmpty = TextUtils.isEmpty(location);
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= locationEmpty ? (0x4000000L | 268435456L) : (0x2000000L | 134217728L);
            }
            locationColor = getColorFromResource(nameText,
                    locationEmpty ? R.color.profile_text_nor_color : R.color.profile_text_sel_color);
        } else {
            location = null;
            locationColor = 0;
            nickname = null;
            sexIconVisibility = 0;
            locationEmpty = false;
            sexDrawable = null;
            headPortraitImage = null;
            sexIconColor = 0;
            profileColor = 0;
            uidText = null;
            birthdayColor = 0;
            notMale = 0;
            profileEmpty = false;
            gender = 0;
            birthdayEmpty = false;
            personalProfile = null;
            isMale = 0;
            birthday = null;
            isFemale = 0;
        }
        String sexText;
        // 0x800 is set only when gender is not 1, so this picks female or unknown text, and the
        // male text is filled in below; gender 0 gives the unknown string and gender 2 the female
        // one.
        if ((dirtyFlags & 0x800L) != 0L) {
            Resources resources;
            int textId;
            if (isFemale != 0) {
                resources = levelText.getResources();
                textId = R.string.mine_profile_sex_female;
            } else {
                resources = levelText.getResources();
                textId = R.string.mine_profile_sex_unknown;
            }
            sexText = resources.getString(textId);
        } else {
            sexText = null;
        }
        long bindingDirty = dirtyFlags & 6L;
        String locationText;
        String profileText;
        String birthdayText;
        if (bindingDirty != 0L) {
            // Empty values are replaced by fixed placeholder strings, while non-empty values are
            // shown as they are.
            locationText = locationEmpty ? "请选择你的城市" : location;
            profileText = profileEmpty ? "这个人很懒，什么都没有写～" : personalProfile;
            birthdayText = birthdayEmpty ? "请选择你的生日" : birthday;
        } else {
            locationText = null;
            profileText = null;
            birthdayText = null;
        }
        // gender is neither male nor female
        int sexUnset = (dirtyFlags & 0x10000L) != 0L && gender != 2 ? 1 : 0;
        // Example: gender 0 sets 0x10000 and is not 2, so sexUnset is 1 and the normal color is
        // used; gender 2 gives 0 and the selected color.
        int sexTextColor;
        if (bindingDirty != 0L) {
            // For gender 1 the male string replaces the null text from above, and notMale being 0
            // forces the selected color.
            if (isMale != 0) {
                sexText = levelText.getResources().getString(R.string.mine_profile_sex_male);
            }
            if (notMale == 0) {
                sexUnset = 0;
            }
            if (bindingDirty != 0L) {
                dirtyFlags |= sexUnset != 0 ? 1024L : 512L;
            }
            sexTextColor = getColorFromResource(levelText,
                    sexUnset != 0 ? R.color.profile_text_nor_color : R.color.profile_text_sel_color);
        } else {
            sexText = null;
            sexTextColor = 0;
        }
        if ((dirtyFlags & 6L) != 0L) {
            // The sex icon, its tint and its visibility are all applied to avatarView, and the
            // face image passes ic_face_default as the fallback drawable argument.
            BindingAdapters.applyImageSrc(avatarView, sexDrawable);
            BindingAdapters.applyImageTint(avatarView, Converters.convertColorToColorStateList(sexIconColor));
            avatarView.setVisibility(sexIconVisibility);
            ImageView faceView = avatarImage;
            BindingAdapters.loadImageUrl(faceView, headPortraitImage,
                    AppCompatResources.getDrawable(faceView.getContext(), R.drawable.ic_face_default), null, null);
            TextViewBindingAdapter.setText(mboundView3, uidText);
            TextViewBindingAdapter.setText(nameText, locationText);
            nameText.setTextColor(locationColor);
            ageText.setTextColor(birthdayColor);
            BindingAdapters.formatBirthday(ageText, birthdayText);
            TextViewBindingAdapter.setText(levelText, sexText);
            levelText.setTextColor(sexTextColor);
            TextViewBindingAdapter.setText(followText, nickname);
            TextViewBindingAdapter.setText(fansText, profileText);
            fansText.setTextColor(profileColor);
        }
        // This runs on every pass, so a toolbar-only change (bit 0x1) still rebinds the include.
        executeBindingsOn(contentBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the include so that both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }
}
