/*
 * Binds a feedback screen that has three selectable problem types, a nickname label and an
 * included toolbar layout. setProfile and setNickname store their value, set dirty bit 2 or 4,
 * notify id 15 or 60, and request a rebind. executeBindings then derives the backgrounds, text
 * colours and icon visibility from the profile's type and writes the nickname text. The included
 * toolbar binding sits in slot 11 and is tracked as local field 0. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each pass through to the toolbar, so
 * it refreshes together with this binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.comment.detail.FeedbackRequest;

import fennonex.ui.widget.LoadingProgress;

import com.fennonex.gqjianpu.R;

@SuppressWarnings("unchecked")
public class FeedbackBinding extends ActivityScoreSuggestBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconFirst;
    @NonNull
    public final AppCompatImageView iconSecond;
    @NonNull
    public final AppCompatImageView iconThird;

    /**
     * Bit 1 is set by toolbar changes, bit 2 by the profile, bit 4 by the nickname and bit 8 by a
     * full invalidate; executeBindings combines these into the masks 10 and 12.
     */
    public long mDirtyFlags = -1L;

    public FeedbackBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds)
        );
    }

    public FeedbackBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                1,
                (AppCompatEditText) bindings[15],
                (AppCompatEditText) bindings[18],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[1],
                (FrameLayout) bindings[14],
                (View) bindings[16],
                (LoadingProgress) bindings[20],
                (ToolbarTitleBinding) bindings[11],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[3]
        );
        // Clearing these layout tags before setRootTag leaves the root as the only tagged view for
        // this binding.
        this.tvTypeFirst.setTag(null);
        this.tvTypeSecond.setTag(null);
        this.tvTypeThird.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconFirst = (AppCompatImageView) bindings[2];
        this.iconFirst.setTag(null);
        this.iconSecond = (AppCompatImageView) bindings[5];
        this.iconSecond.setTag(null);
        this.iconThird = (AppCompatImageView) bindings[8];
        this.iconThird.setTag(null);
        this.tvCommit.setTag(null);
        this.labelNickname.setTag(null);
        this.birthdayText.setTag(null);
        this.genderText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProfile(@Nullable FeedbackRequest mProfile) {
        this.mProfile = mProfile;
        synchronized (this) {
            // 标志位。
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        // 请求更新。
        super.requestRebind();
    }

    @Override
    public void setNickname(@Nullable String mNickname) {
        this.mNickname = mNickname;
        synchronized (this) {
            // 标志位。
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(60);
        // 请求更新。
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 passes both the mask 10 and the mask 12, so a full invalidate rewrites the type
            // options and the nickname.
            mDirtyFlags = 8L;
        }
        // 刷新子部件。
        this.avatarLayout.invalidateAll();
        // 请求更新。
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only the toolbar has work, because its flags are never merged
        // into this binding's flags.
        if (this.avatarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final boolean onObservableChanged(ToolbarTitleBinding toolbar, int fieldId) {
        // Only field id 0 sets bit 1; any other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // 子部件局部变量脏掉。
        switch (localFieldId) {
            // Local field 0 is the toolbar include, and any other local field id is left
            // unhandled.
            case 0:
                return onObservableChanged(
                        (ToolbarTitleBinding) object,
                        fieldId
                );
        }
        return false;
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object value
    ) {
        boolean variableSet;
        // Id 15 routes to setProfile and id 60 to setNickname; every other id returns false.
        if (15 == variableId) {
            setProfile((FeedbackRequest) value);
            variableSet = true;
        } else if (60 == variableId) {
            setNickname((String) value);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // 全局标志位。
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // UI处理。
        int iconFirstVisibility;
        int firstOptionTextColor;
        int secondOptionTextColor;
        int thirdOptionTextColor;
        int iconSecondVisibility;
        int iconThirdVisibility;
        Drawable firstOptionBackground;
        Drawable secondOptionBackground;
        Drawable thirdOptionBackground;

        final FeedbackRequest _profile = mProfile;
        final String _nickname = mNickname;
        if ((dirtyFlags & 10L) != 0) {
            // 数据处理。
            final int type = safeUnbox(null == _profile ? 0 : _profile.getType());
            // Type 1 selects the first option, 2 the second and 0 the third, and any other value
            // leaves all three unselected; example: type 2 sets only secondSelected.
            final boolean firstSelected = 1 == type;
            final boolean secondSelected = 2 == type;
            final boolean thirdSelected = 0 == type;
            if ((dirtyFlags & 10L) != 0) {
                if (firstSelected) {
                    dirtyFlags |= 2048L | 524288L;
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 1024L | 262144L;
                    dirtyFlags |= 1048576L;
                }
            }
            if ((dirtyFlags & 10L) != 0) {
                if (secondSelected) {
                    dirtyFlags |= 32L | 128L;
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 16L | 64L;
                    dirtyFlags |= 4096L;
                }
            }
            if ((dirtyFlags & 10L) != 0) {
                if (thirdSelected) {
                    dirtyFlags |= 512L | 32768L;
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 256L | 16384L;
                    dirtyFlags |= 65536L;
                }
            }

            iconFirstVisibility = thirdSelected ? View.VISIBLE : View.GONE;
            iconSecondVisibility = firstSelected ? View.VISIBLE : View.GONE;
            iconThirdVisibility = secondSelected ? View.VISIBLE : View.GONE;
            // A selected option takes colorAccent and the others take black_333; example: type 2
            // gives birthdayText the accent while tvCommit and genderText get black_333.
            firstOptionTextColor = firstSelected ? getColorFromResource(tvCommit, com.mobile.auth.R.color.colorAccent)
                    : getColorFromResource(tvCommit, R.color.black_333);
            secondOptionTextColor = secondSelected ? getColorFromResource(birthdayText, com.mobile.auth.R.color.colorAccent)
                    : getColorFromResource(birthdayText, R.color.black_333);
            thirdOptionTextColor = thirdSelected ? getColorFromResource(genderText, com.mobile.auth.R.color.colorAccent)
                    : getColorFromResource(genderText, R.color.black_333);

            // A selected option gets the round background and the others the gray one, each
            // resolved from its own view's context.
            firstOptionBackground = firstSelected ? AppCompatResources.getDrawable(tvTypeFirst.getContext(), R.drawable.bg_suggest_button_round)
                    : AppCompatResources.getDrawable(tvTypeFirst.getContext(), R.drawable.bg_suggest_button_gray);
            secondOptionBackground = secondSelected ? AppCompatResources.getDrawable(tvTypeSecond.getContext(), R.drawable.bg_suggest_button_round)
                    : AppCompatResources.getDrawable(tvTypeSecond.getContext(), R.drawable.bg_suggest_button_gray);
            thirdOptionBackground = thirdSelected ? AppCompatResources.getDrawable(tvTypeThird.getContext(), R.drawable.bg_suggest_button_round)
                    : AppCompatResources.getDrawable(tvTypeThird.getContext(), R.drawable.bg_suggest_button_gray);

        } else {
            // 数据处理。
            firstOptionBackground = null;
            secondOptionBackground = null;
            thirdOptionBackground = null;

            iconFirstVisibility = 0;
            iconSecondVisibility = 0;
            iconThirdVisibility = 0;

            firstOptionTextColor = 0;
            secondOptionTextColor = 0;
            thirdOptionTextColor = 0;
        }

        // Mask 10 covers bits 2 and 8, a profile change or a full invalidate, so a change to the
        // nickname alone (flags 4) leaves these views as they are.
        if ((dirtyFlags & 10L) != 0) {
            // 数据绑定。
            ViewBindingAdapter.setBackground(this.tvTypeFirst, firstOptionBackground);
            ViewBindingAdapter.setBackground(this.tvTypeSecond, secondOptionBackground);
            ViewBindingAdapter.setBackground(this.tvTypeThird, thirdOptionBackground);
            this.iconFirst.setVisibility(iconFirstVisibility);
            this.iconSecond.setVisibility(iconSecondVisibility);
            this.iconThird.setVisibility(iconThirdVisibility);
            this.tvCommit.setTextColor(firstOptionTextColor);
            this.birthdayText.setTextColor(secondOptionTextColor);
            this.genderText.setTextColor(thirdOptionTextColor);
        }
        // Mask 12 covers bits 4 and 8; example: after setNickname only, 4 & 12 = 4, so the label
        // is rewritten while the type views are skipped.
        if ((dirtyFlags & 12L) != 0) {
            // 数据绑定。
            TextViewBindingAdapter.setText(this.labelNickname, _nickname);
        }

        // 子部件刷新。
        executeBindingsOn(this.avatarLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes data with the same lifecycle.
        this.avatarLayout.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // The 21 matches the mapBindings count; the layout_toolbar include under root index 0
        // lands in slot 11, which the constructor casts to ToolbarTitleBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_toolbar"},
                new int[]{11},
                new int[]{R.layout.layout_toolbar}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvProblemType, 12);
        sViewsWithIds.put(R.id.tvProblemContent, 13);
        sViewsWithIds.put(R.id.layoutContent, 14);
        sViewsWithIds.put(R.id.editContent, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.tvContactInformation, 17);
        sViewsWithIds.put(R.id.editPhone, 18);
        sViewsWithIds.put(R.id.tvCommit, 19);
        sViewsWithIds.put(R.id.loading, 20);
    }
}
