/*
 * Binds one score entry to a list row. The row shows the uploader name with a link to the author's
 * home route, a formatted hit count, a cover image, the tonality, the second name and the learning
 * name colored by availability. It also shows a price icon and gives the root a click that carries
 * an off-shelf message. setScore stores the bean, sets bit 0x2 and requests a rebind.
 * executeBindings reads the bean's fields, derives sale, author and state flags, and writes all
 * views in one group when the score or a full refresh (0x10) is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.ScoreBean2;

import com.fennonex.gqjianpu.R;

public class ItemScoreBinding extends ScoreItemBinding10 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // The two guidelines and the plain view are mapped by id to slots 8 to 10, after the root
        // and seven other views, which makes eleven slots in all.
        sViewsWithIds.put(R.id.guideline_1, 8);
        sViewsWithIds.put(R.id.guideline_2, 9);
        sViewsWithIds.put(R.id.view, 10);
    }

    /**
     * Bit 0x2 is the score and 0x10 a full refresh. Bits 0x20 to 0x1000 are set inside
     * executeBindings to record branches.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mImageView;

    public ItemScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));
    }

    public ItemScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. The image view in slot 2 is not passed
        // up and is kept here as mImageView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[10]
        );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.avatar.setTag(null);
        this.value1.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mImageView.setTag(null);
        this.value2.setTag(null);
        this.value3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than 2, 15, 3 and 48, so callers know this binding does
        // not take that variable.
        if (2 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (15 == variableId) {
            setScore((fennonex.network.bean.ScoreBean2) variable);
        } else if (3 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (48 == variableId) {
            setFavorite((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setScore(@Nullable fennonex.network.bean.ScoreBean2 Score) {
        // Stored in the inherited mScore field; nothing is drawn until the rebind reaches
        // executeBindings.
        this.mScore = Score;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setTitle(@Nullable java.lang.String title) {
    }

    public void setSubtitle(@Nullable java.lang.String subtitle) {
    }

    public void setFavorite(@Nullable java.lang.Boolean favorite) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreBean2 score = this.mScore;
        long scoreDirty = dirtyFlags & 0x12L;
        String scoreUploadUserName;
        Integer scoreAuthorUid;
        String scoreSecondName;
        String scoreTonality;
        String scoreLearningName;
        String scoreImageAddress;
        String offShelfMessage;
        int nameColor;
        int priceVisibility;
        boolean noAuthor;
        int scoreHitNum;
        if (scoreDirty != 0) {
            Integer scoreState;
            float scoreSalePrice;
            // A null score leaves every text null and the hit count and price at zero, with author
            // and state unset, which the unboxing below turns into zero.
            if (score != null) {
                scoreUploadUserName = score.getUpload_user_name();
                scoreHitNum = score.getHit_num();
                scoreAuthorUid = score.getAuthor_uid();
                scoreState = score.getState();
                scoreSecondName = score.getSecond_name();
                scoreTonality = score.getTonality();
                scoreLearningName = score.getLearning_name();
                scoreImageAddress = score.getImage_address();
                scoreSalePrice = score.getSale_price();
            } else {
                scoreSalePrice = 0.0F;
                scoreUploadUserName = null;
                scoreHitNum = 0;
                scoreAuthorUid = null;
                scoreState = null;
                scoreSecondName = null;
                scoreTonality = null;
                scoreLearningName = null;
                scoreImageAddress = null;
            }
            // safeUnbox maps a null Integer to 0, so a missing author uid counts as no author and
            // a missing state as not available.
            int authorUidValue = ViewDataBinding.safeUnbox(scoreAuthorUid);
            int stateValue = ViewDataBinding.safeUnbox(scoreState);
            // Example: a sale price of 12.5 makes onSale true and the price icon VISIBLE, while a
            // price of 0 hides it with GONE.
            boolean onSale = scoreSalePrice > 0.0F;
            dirtyFlags |= onSale ? 0x100L : 0x80L;
            noAuthor = authorUidValue == 0;
            // Only state 1 counts as available. Any other value, including a missing state, greys
            // the name and sets the off-shelf message.
            boolean available = stateValue == 1;
            priceVisibility = onSale ? View.VISIBLE : View.GONE;
            if (noAuthor) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            if (available) {
                dirtyFlags = dirtyFlags | 0x400L | 0x1000L;
            } else {
                dirtyFlags = dirtyFlags | 0x200L | 0x800L;
            }
            offShelfMessage = available ? "" : "\u8be5\u66f2\u8c31\u5df2\u4e0b\u67b6";
            // Available names use opaque black; all others use opaque grey 0xFF999999.
            nameColor = available ? 0xFF000000 : 0xFF999999;
        } else {
            priceVisibility = 0;
            scoreHitNum = 0;
            nameColor = 0;
            noAuthor = false;
            scoreAuthorUid = null;
            scoreSecondName = null;
            scoreUploadUserName = null;
            offShelfMessage = null;
            scoreTonality = null;
            scoreLearningName = null;
            scoreImageAddress = null;
        }
        // Example: author uid 42 builds the home route followed by 42. Uid 0 skips this because
        // noAuthor picks an empty link instead.
        String authorHomePage = (dirtyFlags & 0x20L) != 0 ? "ccpiano://user/homepage/" + scoreAuthorUid : null;
        long bindDirty = dirtyFlags & 0x12L;
        String userLinkUrl = bindDirty != 0 ? (noAuthor ? "" : authorHomePage) : null;
        if (bindDirty != 0) {
            TextViewBindingAdapter.setText(this.title, scoreUploadUserName);
            BindingAdapters.bindJumpClick(this.title, userLinkUrl, null, null, null, null);
            BindingAdapters.formatPageView(this.subtitle, scoreHitNum);
            BindingAdapters.loadImageUrl(this.avatar, scoreImageAddress, null, null, null);
            TextViewBindingAdapter.setText(this.value1, scoreTonality);
            // The root layout gets a click with no route, only the off-shelf message as its last
            // argument, and that message is empty for an available score.
            BindingAdapters.bindJumpClick(this.mRootLayout, null, null, null, null, offShelfMessage);
            this.mImageView.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.value2, scoreSecondName);
            TextViewBindingAdapter.setText(this.value3, scoreLearningName);
            this.value3.setTextColor(nameColor);
        }
    }
}
