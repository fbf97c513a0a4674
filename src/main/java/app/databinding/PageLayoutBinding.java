/*
 * Base for a page binding with a container, back control, dividers, action button, list, avatar
 * and text views. It also holds four @Bindable string properties. Concrete subclasses implement
 * the abstract setters, which take a PayMethod load state and the button, hint, empty and subtitle
 * texts. Only the title text has a getter here.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vip.pay.PaymentViewModel.PayMethod;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PageLayoutBinding extends ViewDataBinding {

    @Bindable
    public String mTitleText;
    @Bindable
    public String mSubtitleText;
    @Bindable
    public String mButtonText;
    @Bindable
    public String mEmptyText;
    @NonNull
    public final FrameLayout mContainer;
    @NonNull
    public final AppCompatTextView mBackButton;
    @NonNull
    public final View mDividerTop;
    @NonNull
    public final View mDividerBottom;
    @NonNull
    public final AppCompatButton mActionButton;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final RoundedImageView mAvatarView;
    @NonNull
    public final TextView mCountView;
    @NonNull
    public final AppCompatTextView mHintView;
    @NonNull
    public final AppCompatTextView mFooterView;

    public PageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout mContainer, AppCompatTextView mBackButton, View mDividerTop,
            View mDividerBottom, AppCompatButton mActionButton, RecyclerView mRecyclerView,
            RoundedImageView mAvatarView, TextView mCountView, AppCompatTextView mHintView,
            AppCompatTextView mFooterView) {
        // The ten view references are final and assigned only in this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.mContainer = mContainer;
        this.mBackButton = mBackButton;
        this.mDividerTop = mDividerTop;
        this.mDividerBottom = mDividerBottom;
        this.mActionButton = mActionButton;
        this.mRecyclerView = mRecyclerView;
        this.mAvatarView = mAvatarView;
        this.mCountView = mCountView;
        this.mHintView = mHintView;
        this.mFooterView = mFooterView;
    }

    /**
     * The parameter is typed as PaymentViewModel.PayMethod, even though it is named loadState.
     */
    public abstract void setLoadState(@Nullable PayMethod loadState);

    public abstract void setButtonText(@Nullable String buttonText);

    public abstract void setHintText(@Nullable String hintText);

    public abstract void setEmptyText(@Nullable String emptyText);

    public abstract void setSubtitleText(@Nullable String subtitleText);

    @Nullable
    public String getTitleText() {
        return mTitleText;
    }

}
