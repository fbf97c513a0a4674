/*
 * Base for a user info dialog binding: it holds a @Bindable UserInfoBean, five checked tab views,
 * the name and id texts, a loading indicator, the content layout, a title view and an included
 * toolbar title binding. The constructor stores every reference it receives and registers the
 * included binding. Concrete subclasses implement setUserInfo, and getUserInfo returns the stored
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.UserInfoBean;
import fennonex.ui.widget.LoadingProgress;

public abstract class UserInfoDialogBinding extends ViewDataBinding {

    @Bindable
    public UserInfoBean mUserInfo;
    @NonNull
    public final CheckedTextView mTabAll;
    @NonNull
    public final CheckedTextView mTabFollow;
    @NonNull
    public final CheckedTextView mTabFans;
    @NonNull
    public final CheckedTextView mTabFriends;
    @NonNull
    public final CheckedTextView mTabBlock;
    @NonNull
    public final TextView mNameView;
    @NonNull
    public final TextView mIdView;
    @NonNull
    public final LoadingProgress mLoading;
    @NonNull
    public final RelativeLayout mContentLayout;
    @NonNull
    public final ToolbarTitleBinding mTitleBar;
    @NonNull
    public final AppCompatTextView mTitleView;

    public UserInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckedTextView mTabAll, CheckedTextView mTabFollow, CheckedTextView mTabFans,
            CheckedTextView mTabFriends, CheckedTextView mTabBlock, TextView mNameView,
            TextView mIdView, LoadingProgress mLoading, RelativeLayout mContentLayout,
            ToolbarTitleBinding mTitleBar, AppCompatTextView mTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTabAll = mTabAll;
        this.mTabFollow = mTabFollow;
        this.mTabFans = mTabFans;
        this.mTabFriends = mTabFriends;
        this.mTabBlock = mTabBlock;
        this.mNameView = mNameView;
        this.mIdView = mIdView;
        this.mLoading = mLoading;
        this.mContentLayout = mContentLayout;
        this.mTitleBar = mTitleBar;
        // Registering the included title binding makes it a child of this binding, so it is
        // rebound together with this binding. It must already be assigned when this call is made.
        setContainedBinding(mTitleBar);
        this.mTitleView = mTitleView;
    }

    public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

    @Nullable
    public UserInfoBean getUserInfo() {
        return mUserInfo;
    }

}
