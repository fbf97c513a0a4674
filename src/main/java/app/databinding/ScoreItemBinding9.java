/*
 * Binds a score bean to a constraint layout card: uploader name, hit count, image, tonality,
 * learning name and a paid icon, plus two links, one on the whole card and one on the name.
 * setScore, or setVariable with id 15, stores the bean, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. When either bit is set, executeBindings reads every field, derives
 * the icon visibility from the price and the name link from the author id, and pushes all values
 * in one block.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import fennonex.network.bean.ScoreBean2;

import com.makeramen.roundedimageview.RoundedImageView;

public class ScoreItemBinding9 extends ScoreBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatImageView mIconView;

    public ScoreItemBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the icon at 2, and the other five passed to the superclass
        // by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ScoreItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes nameText, slot 5 timeText, slot 1 avatar, slot 6 countText and slot 3
        // titleText in the superclass.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.avatar.setTag(null);
        this.countText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mIconView = (AppCompatImageView) bindings[2];
        this.mIconView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setScore((ScoreBean2) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setScore(@Nullable ScoreBean2 Score) {
        this.mScore = Score;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String scoreUploadUserName = null;
        int scoreHitNum = 0;
        String detailSingleUrl = null;
        ScoreBean2 score = this.mScore;
        int scoreLearningId = 0;
        boolean scorePriceGreaterThanZero = false;
        float scorePrice = 0.0f;
        String scoreTonality = null;
        Integer scoreAuthorUid = null;
        boolean scoreAuthorUidIsZero = false;
        String scoreLearningName = null;
        int scorePriceVisibility = 0;
        String scoreImageAddress = null;
        String jumpUserHomepageScoreAuthorUid = null;
        String scoreAuthorJumpUrl = null;

        // With a null bean the numbers stay 0 and the strings stay null. The card link then still
        // ends in 0, and the name link is the empty string.
        if ((dirtyFlags & 0x3L) != 0) {
            if (score != null) {
                scoreUploadUserName = score.getUpload_user_name();
                scoreHitNum = score.getHit_num();
                scoreLearningId = score.getLearning_id();
                scorePrice = score.getPrice();
                scoreAuthorUid = score.getAuthor_uid();
                scoreTonality = score.getTonality();
                scoreLearningName = score.getLearning_name();
                scoreImageAddress = score.getImage_address();
            }

            // Built on every pass; a learning id of 123 gives the single-detail link ending in
            // 123.
            detailSingleUrl = "ccpiano://detail/single/" + scoreLearningId;

            scorePriceGreaterThanZero = scorePrice > 0;
            // a missing author id unboxes to 0
            scoreAuthorUidIsZero = ViewDataBinding.safeUnbox(scoreAuthorUid) == 0;
        if((dirtyFlags & 0x3L) != 0) {
            if(scorePriceGreaterThanZero) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // the paid icon is only shown for scores with a price
            scorePriceVisibility = (scorePriceGreaterThanZero) ? (View.VISIBLE) : (View.GONE);
        // Bit 0x4 marks a non-zero author id, and only that case builds the homepage link below;
        // bit 0x8 marks a zero id.
        if((dirtyFlags & 0x3L) != 0) {
            if(scoreAuthorUidIsZero) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        }

        if ((dirtyFlags & 0x4L) != 0) {
                // Concatenates the boxed id, so an author uid of 42 gives the homepage link ending
                // in 42.
                jumpUserHomepageScoreAuthorUid = "ccpiano://user/homepage/" + scoreAuthorUid;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // no homepage link without an author
                scoreAuthorJumpUrl = (scoreAuthorUidIsZero) ? "" : jumpUserHomepageScoreAuthorUid;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(nameText, scoreUploadUserName);

                BindingAdapters.bindJumpClick(this.nameText, scoreAuthorJumpUrl, null, null, null, null);

                // The hit count goes to timeText through a formatting adapter rather than as plain
                // text.
                BindingAdapters.formatPageView(timeText, scoreHitNum);

                BindingAdapters.loadImageUrl(this.avatar, scoreImageAddress, null, null, null);

                TextViewBindingAdapter.setText(countText, scoreTonality);

                BindingAdapters.bindJumpClick(this.mboundView0, detailSingleUrl, null, "onClickDetailSingleRelative", null, null);

                // A price of 0.0 or below gives GONE, so the icon takes no space; a price of 9.9
                // gives VISIBLE.
                this.mIconView.setVisibility(scorePriceVisibility);

                TextViewBindingAdapter.setText(titleText, scoreLearningName);
        }
    }
}
