/*
 * Renders a user profile into four labelled text views for gender, birthday, area and intro. The
 * constructor takes every view from binding tags and keeps them in this class's own fields,
 * because the superclass constructor receives none. executeBindings runs in stages gated by branch
 * bits it sets on its local copy of the dirty word. Bit 0x40 (not male) triggers the female check,
 * and bit 0x100 (province not empty) triggers reading the city and area. The final strings are
 * then built and written under mask 0x3. setUserInfo sets bit 0x1 and invalidateAll sets bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserInfoBinding3 extends UserInfoBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null because all five slots, the root included, are found by binding tags.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = null;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat
            rootLayout;
    @NonNull
    public final android.widget.TextView genderText;
    @NonNull
    public final android.widget.TextView birthdayText;
    @NonNull
    public final android.widget.TextView areaText;
    @NonNull
    public final android.widget.TextView introText;
    /**
     * Dirty bits; a non-zero value means bindings are pending.
     */
    public long mDirtyFlags = -1L;

    public UserInfoBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }
    public UserInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared; the views are assigned below instead of being
        // passed to the superclass.
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.genderText = (android.widget.TextView) bindings[1];
        this.genderText.setTag(null);
        this.birthdayText = (android.widget.TextView) bindings[2];
        this.birthdayText.setTag(null);
        this.areaText = (android.widget.TextView) bindings[3];
        this.areaText.setTag(null);
        this.introText = (android.widget.TextView) bindings[4];
        this.introText.setTag(null);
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
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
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
            mDirtyFlags = 0L;
        }
        fennonex.network.bean.UserInfoBean userInfo = this.userInfo;
        boolean userInfoIsMale = false;
        java.lang.String userInfoBirthday = null;
        boolean userInfoIsFemale = false;
        java.lang.String userInfoIntroVal = null;
        boolean userInfoIsAreaEmpty = false;
        int userInfoGender = 0;
        boolean UserInfoIsIntroEmpty = false;
        java.lang.String userInfoIntro = null;
        java.lang.String userInfoGenderVal = null;
        java.lang.String userInfoProvince = null;
        java.lang.String userInfoCity = null;
        java.lang.String userInfoArea = null;
        java.lang.String userInfoAreaVal = null;
        java.lang.String userInfoAreaText = null;
        java.lang.String userInfoGenderText = null;

        // First stage: it reads the base fields and decides the gender, province and profile
        // branches, recording each choice as a bit on the local dirty word.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user, gender stays 0 and every string stays null.
                if (userInfo != null) {
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                    // read userInfo.birthday
                    userInfoBirthday = userInfo.getBirthday();
                    // read userInfo.province
                    userInfoProvince = userInfo.getProvince();
                    // read userInfo.personal_profile
                    userInfoIntro = userInfo.getPersonal_profile();
                }


                // read userInfo.gender == 1
                userInfoIsMale = (userInfoGender) == (1);
            // Gender 1 sets 0x80 and skips the female test entirely. Any other value sets 0x40, so
            // a later block checks for 2.
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoIsMale) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read userInfo.province.isEmpty()
                if (userInfoProvince != null) {
                    userInfoIsAreaEmpty = userInfoProvince.isEmpty();
                }
            // Only an empty province takes the "-" branch (0x200). A null province leaves the flag
            // false and so takes the 0x100 branch, which builds the area from empty parts.
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoIsAreaEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read userInfo.personal_profile.isEmpty()
                if (userInfoIntro != null) {
                    UserInfoIsIntroEmpty = userInfoIntro.isEmpty();
                }
            // A null profile leaves the flag false and so does not take the "无" branch; only an
            // empty string does.
            if((dirtyFlags & 0x3L) != 0) {
                if(UserInfoIsIntroEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // The intro text is always prefixed, so an empty profile gives "简介：无".
        if ((dirtyFlags & 0x3L) != 0) {

                // read UserInfoIsIntroEmpty ? "无" : userInfo.personal_profile
                userInfoIntroVal = (UserInfoIsIntroEmpty) ? ("无") : (userInfoIntro);


                // read ("简介：") + (UserInfoIsIntroEmpty ? "无" : userInfo.personal_profile)
                userInfoIntroVal = ("简介：") + (userInfoIntroVal);
        }
        // Runs only when the province is non-empty or null. Each null part becomes the empty
        // string, so province "A", city "B" and area null give "AB", and a null user gives an
        // empty area.
        if ((dirtyFlags & 0x100L) != 0) {

            if (userInfo != null) {
                // read userInfo.city
                userInfoCity = userInfo.getCity();
                // read userInfo.area
                userInfoArea = userInfo.getArea();
            }


                // read userInfo.province + userInfo.city
                userInfoAreaVal = (userInfoProvince == null ? "" : userInfoProvince) + (userInfoCity == null ? "" : userInfoCity);


                // read userInfo.province + userInfo.city + userInfo.area
                userInfoAreaVal = (userInfoAreaVal) + (userInfoArea == null ? "" : userInfoArea);
        }
        // Reached only when gender is not 1. For example, gender 2 yields "女", while gender 0 or 3
        // yields "-".
        if ((dirtyFlags & 0x40L) != 0) {

                // read userInfo.gender == 2
                userInfoIsFemale = (userInfoGender) == (2);
            if((dirtyFlags & 0x40L) != 0) {
                if(userInfoIsFemale) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read userInfo.gender == 2 ? "女" : "-"
                userInfoGenderText = (userInfoIsFemale) ? ("女") : ("-");
        }
        // The area is "-" for an empty province and otherwise the concatenation from the 0x100
        // stage. The gender text uses "男" for 1 and the 0x40 result for anything else; gender 1
        // never reaches the 0x40 stage, and its unused null fallback is ignored here.
        if ((dirtyFlags & 0x3L) != 0) {

                // read userInfo.province.isEmpty() ? "-" : userInfo.province + userInfo.city + userInfo.area
                userInfoAreaText = (userInfoIsAreaEmpty) ? ("-") : (userInfoAreaVal);


                // read ("性别：") + (userInfo.gender == 1 ? "男" : (userInfo.gender == 2 ? "女" : "-"))
                userInfoGenderVal = ("性别：") + (userInfoIsMale ? "男" : userInfoGenderText);


                // read ("地区：") + (userInfo.province.isEmpty() ? "-" : userInfo.province + userInfo.city + userInfo.area)
                userInfoAreaVal = ("地区：") + (userInfoAreaText);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, userInfoGenderVal);
            // The raw birthday string is handed to a project adapter, which decides what the
            // birthday view displays.
            app.binding.BindingAdapters.setStarSign(this.birthdayText, userInfoBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, userInfoAreaVal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, userInfoIntroVal);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setUserInfo((fennonex.network.bean.UserInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored without being observed, so edits inside it appear only after another
     * setUserInfo or invalidateAll.
     */
    public void setUserInfo(@Nullable fennonex.network.bean.UserInfoBean UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
