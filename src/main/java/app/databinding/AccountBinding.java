/*
 * Fills an account screen from one UserInfoBean: the user id, the phone, email, QQ, WeChat and
 * Weibo rows each show either a value or an unbound string, and five checkable tabs show bind,
 * unbind or state text. A caller hands over the bean through setUserInfo or setVariable, which
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits, derives
 * every display value, writes it to the views and then rebinds the included title bar. The
 * dirtyFlags long is the state shared by these methods, and every read or write of it synchronizes
 * on the binding.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import fennonex.network.bean.UserInfoBean;
import fennonex.ui.widget.LoadingProgress;

import com.fennonex.gqjianpu.R;

/**
 * Adds the root layout and six text views to the views the superclass constructor receives, and
 * runs the dirty-bit cycle for the user info variable.
 */
public class AccountBinding extends UserInfoDialogBinding  {

    /**
     * Describes the one included layout: slot 0, the root, contains layout_toolbar at slot 14,
     * which the constructor receives as a ToolbarTitleBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The slot count 18 must match the count passed to mapBindings, and every index used here
        // and in the array constructor (0 to 17) must fall below it.
        includes = new ViewDataBinding.IncludedLayouts(18);
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{14}, new int[]{R.layout.layout_toolbar});
        // These three views have ids but are never written by executeBindings; mapping them lets
        // the constructor pass them to the superclass as bindings[15], [16] and [17].
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.reset_password, 15);
        viewIdMap.put(R.id.unregister, 16);
        viewIdMap.put(R.id.loading, 17);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView uidText;

    @NonNull
    public final TextView qqNameText;

    @NonNull
    public final TextView weiboNameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView wechatNameText;

    /**
     * Bit 0x1 marks a title bar change, 0x2 new user info and 0x4 a full invalidation;
     * executeBindings ORs higher bits only into its local copy, to record which branch each
     * emptiness test took. The initial -1 becomes 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * Collects the views under root into an 18-slot array and hands it to the array constructor,
     * which casts each slot to its view type.
     */
    public AccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewIdMap));
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a setter that runs during the rest of
        // this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserInfoBean userInfo = mUserInfo;
        int isEmail;
        String userEmail;
        String userPhone;
        boolean emailEmpty;
        String qqBindText;
        String wechatBindText;
        String phoneBindText;
        String weiboBindText;
        String uidTextStr;
        boolean qqEmpty;
        boolean wechatEmpty;
        boolean emailEnabled;
        int emailVisibility;
        int phoneVisibility;
        boolean phoneEmpty;
        boolean weiboEmpty;

        // Values are derived only when user info changed (0x2) or everything was invalidated
        // (0x4); a title-bar-only change (0x1) skips to rebinding the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {
            int cgUid;
            String qqUid;
            String wechatUid;
            String weiboUid;
            if (userInfo != null) {
                cgUid = userInfo.getCg_uid();
                qqUid = userInfo.getThird_party_qquid();
                wechatUid = userInfo.getThird_party_wxuid();
                isEmail = userInfo.is_email();
                userEmail = userInfo.getEmail();
                userPhone = userInfo.getUser_phone();
                weiboUid = userInfo.getThird_party_wbuid();
            } else {
                qqUid = null;
                wechatUid = null;
                userEmail = null;
                userPhone = null;
                weiboUid = null;
                cgUid = 0;
                isEmail = 0;
            }

            // With a null bean every id counts as absent and the uid is written as the text 0.
            uidTextStr = String.valueOf(cgUid);
            qqEmpty = TextUtils.isEmpty(qqUid);
            wechatEmpty = TextUtils.isEmpty(wechatUid);
            // The email tab is enabled only while is_email is 0; a bean with is_email 1 leaves it
            // disabled.
            emailEnabled = isEmail == 0;
            emailEmpty = TextUtils.isEmpty(userEmail);
            phoneEmpty = TextUtils.isEmpty(userPhone);
            weiboEmpty = TextUtils.isEmpty(weiboUid);

            // The bits set below record each emptiness outcome in the local flags, so the nickname
            // and email-state lookups further down run only for the branch that displays them; the
            // repeated 0x6 test is always true inside this block.
            if ((dirtyFlags & 0x6L) != 0) {
                if (qqEmpty) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (wechatEmpty) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Email takes four marker bits because its emptiness drives the tab text, the
                // checked state, the row text and visibility; later steps read 0x8 and 0x800000.
                if (emailEmpty) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (phoneEmpty) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (weiboEmpty) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                }
            }

            // Each tab reads its string through its own view's resources: an empty third-party id
            // offers the bind string, a present one the unbind string.
            qqBindText = this.mTabFans.getResources().getString(qqEmpty ? R.string.mine_account_bind : R.string.mine_account_unbind);
            wechatBindText = mTabFriends.getResources().getString(wechatEmpty ? R.string.mine_account_bind : R.string.mine_account_unbind);
            emailVisibility = emailEmpty ? View.GONE : View.VISIBLE;
            // Phone differs: once a number exists the tab shows the bound-state string, and the
            // tab is disabled further down instead of offering unbinding.
            phoneBindText = mTabFollow.getResources().getString(phoneEmpty ? R.string.mine_account_bind : R.string.mine_account_state_bind);
            boolean phoneNotEmpty = !phoneEmpty;
            weiboBindText = mTabBlock.getResources().getString(weiboEmpty ? R.string.mine_account_bind : R.string.mine_account_unbind);
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= phoneNotEmpty ? 0x100000L : 0x80000L;
            }
            // mIdView follows the phone and mNameView, set above, follows the email: each is GONE
            // while its value is empty.
            phoneVisibility = phoneNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            weiboBindText = null;
            qqBindText = null;
            phoneBindText = null;
            wechatBindText = null;
            uidTextStr = null;
            userEmail = null;
            userPhone = null;
            qqEmpty = false;
            wechatEmpty = false;
            isEmail = 0;
            emailEmpty = false;
            weiboEmpty = false;
            emailEnabled = false;
            phoneEmpty = false;
            emailVisibility = 0;
            phoneVisibility = 0;
        }

        // The QQ nickname is read only when the non-empty bit 0x8000000 was recorded, so an empty
        // QQ uid never touches the nickname getter.
        String qqNickname = (dirtyFlags & 0x8000000L) != 0 && userInfo != null ? userInfo.getThird_party_qqnickname() : null;
        String emailStateText;
        boolean emailUnverified;
        // Email state is resolved only for a present email. Example: is_email 1 gives the
        // bound-state string and emailUnverified false; is_email 0 gives the verify string and
        // emailUnverified true.
        if ((dirtyFlags & 0x800008L) != 0) {
            int isEmailValue = ViewDataBinding.safeUnbox(isEmail);
            long emailBoundFlags = dirtyFlags & 0x8L;
            if (emailBoundFlags != 0) {
                boolean emailVerified = isEmailValue == 1;
                if (emailBoundFlags != 0) {
                    dirtyFlags |= emailVerified ? 0x40000000L : 0x20000000L;
                }
                emailStateText = mTabAll.getResources().getString(emailVerified ? R.string.mine_account_state_bind : R.string.mine_account_verify);
            } else {
                emailStateText = null;
            }
            emailUnverified = (dirtyFlags & 0x800000L) != 0 && isEmailValue == 0;
        } else {
            emailStateText = null;
            emailUnverified = false;
        }

        // Every remaining account write is gated on this value, so a pass caused only by the title
        // bar leaves the account views untouched.
        long userInfoFlags = dirtyFlags & 0x6L;
        String emailStr;
        String phoneStr;
        if (userInfoFlags != 0) {
            // An empty phone or email shows the unbound-state string taken from the row's own text
            // view; otherwise the raw value is shown.
            phoneStr = phoneEmpty ? this.phoneText.getResources().getString(R.string.mine_account_state_unbind) : userPhone;
            emailStr = emailEmpty ? this.emailText.getResources().getString(R.string.mine_account_state_unbind) : userEmail;
        } else {
            emailStr = null;
            phoneStr = null;
        }

        String weiboNickname = (dirtyFlags & 0x20L) != 0 && userInfo != null ? userInfo.getThird_party_wbnickname() : null;
        String wechatNickname = (dirtyFlags & 0x2000000L) != 0 && userInfo != null ? userInfo.getThird_party_wxnickname() : null;
        String weiboNameStr;
        String qqNameStr;
        boolean emailChecked;
        String emailBindText;
        String wechatNameStr;
        if (userInfoFlags != 0) {
            emailBindText = emailEmpty ? this.mTabAll.getResources().getString(R.string.mine_account_bind) : emailStateText;
            weiboNameStr = weiboEmpty ? this.weiboNameText.getResources().getString(R.string.mine_account_state_unbind) : weiboNickname;
            // An empty email leaves the email tab checked; a present email is checked only while
            // unverified, so a verified email ends up unchecked.
            emailChecked = emailEmpty ? true : emailUnverified;
            wechatNameStr = wechatEmpty ? this.wechatNameText.getResources().getString(R.string.mine_account_state_unbind) : wechatNickname;
            qqNameStr = qqEmpty ? this.qqNameText.getResources().getString(R.string.mine_account_state_unbind) : qqNickname;
        } else {
            emailBindText = null;
            qqNameStr = null;
            weiboNameStr = null;
            wechatNameStr = null;
            emailChecked = false;
        }

        // Each tab's checked state follows emptiness, so a tab is checked while its account is not
        // bound; the phone tab is also enabled only then.
        if (userInfoFlags != 0) {
            this.mTabAll.setChecked(emailChecked);
            this.mTabAll.setEnabled(emailEnabled);
            TextViewBindingAdapter.setText(this.mTabAll, emailBindText);
            this.mTabFollow.setChecked(phoneEmpty);
            this.mTabFollow.setEnabled(phoneEmpty);
            TextViewBindingAdapter.setText(this.mTabFollow, phoneBindText);
            this.mTabFans.setChecked(qqEmpty);
            TextViewBindingAdapter.setText(this.mTabFans, qqBindText);
            this.mTabFriends.setChecked(wechatEmpty);
            TextViewBindingAdapter.setText(this.mTabFriends, wechatBindText);
            this.mTabBlock.setChecked(weiboEmpty);
            TextViewBindingAdapter.setText(this.mTabBlock, weiboBindText);
            this.mNameView.setVisibility(emailVisibility);
            this.mIdView.setVisibility(phoneVisibility);
            TextViewBindingAdapter.setText(this.uidText, uidTextStr);
            TextViewBindingAdapter.setText(this.qqNameText, qqNameStr);
            TextViewBindingAdapter.setText(this.weiboNameText, weiboNameStr);
            TextViewBindingAdapter.setText(this.phoneText, phoneStr);
            TextViewBindingAdapter.setText(this.emailText, emailStr);
            TextViewBindingAdapter.setText(this.wechatNameText, wechatNameStr);
        }
        // Runs even when no account value changed, because a 0x1 change is handled only inside the
        // included binding.
        executeBindingsOn(mTitleBar);
    }
    /**
     * Reports pending work if this binding holds dirty bits or the included title bar does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (mTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets rather than ORs 0x4, which already forces every value; the title bar is invalidated too
     * so both refresh in the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        mTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included title bar, the single observed field announced to the
     * superclass constructor.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChildChanged((ToolbarTitleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 of the title bar marks this binding dirty, with bit 0x1; other ids return
     * false.
     */
    public final boolean onChildChanged(ToolbarTitleBinding titleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 15, the same id setUserInfo passes to notifyPropertyChanged; a value of
     * another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setUserInfo((UserInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null bean is allowed and shows every account as unbound. The field is written before the
     * dirty bit so the next pass reads the new bean.
     */
    @Override
    public void setUserInfo(@Nullable UserInfoBean userInfo) {

        this.mUserInfo = userInfo;
        synchronized (this) {
            dirtyFlags |= 0x00000002L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Passes 1 as the observed field count for the title bar and hands the superclass slots 2, 4,
     * 5, 7, 9, 11 and 13 to 17; the remaining slots are kept here.
     */
    public AccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CheckedTextView) bindings[7]
                , (CheckedTextView) bindings[4]
                , (CheckedTextView) bindings[11]
                , (CheckedTextView) bindings[9]
                , (CheckedTextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (LoadingProgress) bindings[17]
                , (RelativeLayout) bindings[15]
                , (ToolbarTitleBinding) bindings[14]
                , (AppCompatTextView) bindings[16]
        );
        // Clearing each tag removes the marker mapBindings used to place the view in the array,
        // freeing the tag.
        this.mTabAll.setTag(null);
        this.mTabFollow.setTag(null);
        this.mTabFans.setTag(null);
        this.mTabFriends.setTag(null);
        this.mTabBlock.setTag(null);
        this.mNameView.setTag(null);
        this.mIdView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.uidText = (TextView) bindings[1];
        this.uidText.setTag(null);
        this.qqNameText = (TextView) bindings[10];
        this.qqNameText.setTag(null);
        this.weiboNameText = (TextView) bindings[12];
        this.weiboNameText.setTag(null);
        this.phoneText = (TextView) bindings[3];
        this.phoneText.setTag(null);
        this.emailText = (TextView) bindings[6];
        this.emailText.setTag(null);
        this.wechatNameText = (TextView) bindings[8];
        this.wechatNameText.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x4 so the first executeBindings fills every view.
        invalidateAll();
    }

}
