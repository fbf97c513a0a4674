/*
 * Fills a score list row from a ScoreBean2: uploader name with a link to the author's homepage,
 * view count, cover image, second name, tonality, a learning name colored by state, and a badge
 * shown only when the sale price is positive. setScoreBean stores the bean, marks bit 0x2 and
 * requests a rebind; invalidateAll marks 0x10, and executeBindings refreshes every view when
 * either bit is set (mask 0x12). A null bean leaves each read at its default: null strings, a zero
 * hit count, author uid and state unboxed to 0, and a sale price of 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.ScoreBean2;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ScoreItemBinding5 extends ScoreItemBindingBase2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two guidelines and a plain view are mapped by id to slots 8 to 10; they go to the base
        // class and receive no values here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_1, 8);
        sViewsWithIds.put(R.id.guideline_2, 9);
        sViewsWithIds.put(R.id.view, 10);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView badgeView;

    public ScoreItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10: slot 0 is the root, slot 2 the badge, and the rest belong to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ScoreItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (Guideline) bindings[8]
            , (Guideline) bindings[9]
            , (TextView) bindings[6]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[10]
        );
        this.titleText.setTag(null);
        this.subtitle.setTag(null);
        this.avatar.setTag(null);
        this.secondText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeView = (AppCompatImageView) bindings[2];
        this.badgeView.setTag(null);
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, which is in mask 0x12, so the next pass sets every view.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else if (15 == variableId) {
            // A null value is accepted; a value of another type throws ClassCastException.
            setScoreBean((ScoreBean2) variable);
        }
        else if (3 == variableId) {
            setTagText((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserName(@Nullable String UserName) {
    }
    @Override
    public void setScoreBean(@Nullable ScoreBean2 Score) {
        this.scoreBean = Score;
        synchronized(this) {
            // A null bean still marks 0x2, so the next pass resets the views to the defaults
            // listed in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setTagText(@Nullable String TagText) {
    }
    @Override
    public void setVisible(@Nullable Boolean Selected) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setScoreBean from being lost:
            // its bit lands after the snapshot and triggers the next pass.
            mDirtyFlags = 0;
        }
        ScoreBean2 Score = scoreBean;
        java.lang.String ScoreUploadUserName = null;
        int learningNameTextColor = 0;
        int salePriceVisibility = 0;
        java.lang.Integer ScoreAuthorUid = null;
        java.lang.String ScoreSecondName = null;
        java.lang.String ScoreTonality = null;
        java.lang.String ScoreLearningName = null;
        java.lang.String ScoreImageAddress = null;
        boolean ScoreAuthorUidZero = false;
        int ScoreHitNum = 0;

        if ((dirtyFlags & 0x12L) != 0) {
            java.lang.Integer ScoreState = null;
            float ScoreSalePrice = 0f;
            // With Score null these locals keep their defaults, and the safeUnbox calls below turn
            // the null Integers into 0, so the uploader link becomes the empty string and the
            // learning name takes the non-1 color.
            if (Score != null) {
                // read Score.upload_user_name
                ScoreUploadUserName = Score.getUpload_user_name();
                // read Score.hit_num
                ScoreHitNum = Score.getHit_num();
                // read Score.author_uid
                ScoreAuthorUid = Score.getAuthor_uid();
                // read Score.state
                ScoreState = Score.getState();
                // read Score.second_name
                ScoreSecondName = Score.getSecond_name();
                // read Score.tonality
                ScoreTonality = Score.getTonality();
                // read Score.learning_name
                ScoreLearningName = Score.getLearning_name();
                // read Score.image_address
                ScoreImageAddress = Score.getImage_address();
                // read Score.sale_price
                ScoreSalePrice = Score.getSale_price();
            }

            // read ViewDataBinding.safeUnbox(Score.author_uid)
            int ScoreAuthorUidUnboxed = ViewDataBinding.safeUnbox(ScoreAuthorUid);
            // read ViewDataBinding.safeUnbox(Score.state)
            int ScoreStateUnboxed = ViewDataBinding.safeUnbox(ScoreState);
            // read Score.sale_price > 0
            boolean ScoreOnSale = ScoreSalePrice > 0.0F;
            if((dirtyFlags & 0x12L) != 0) {
                // For example, a sale price of 9.9 takes this branch and shows the badge; 0, a
                // negative price or a null bean hides it with GONE.
                if(ScoreOnSale) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read Score.author_uid == 0
            ScoreAuthorUidZero = ScoreAuthorUidUnboxed == 0;
            // read Score.state == 1
            boolean ScoreStateEquals1 = ScoreStateUnboxed == 1;
            salePriceVisibility = ScoreOnSale ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x12L) != 0) {
                // The local bit 0x20, set only for a non-zero author uid, decides below whether
                // the homepage string is built at all.
                if(ScoreAuthorUidZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                // Only a state of exactly 1 takes the first color; null unboxes to 0 and takes the
                // other.
                if(ScoreStateEquals1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // black for state 1, grey otherwise
            learningNameTextColor = ScoreStateEquals1 ? 0xFF000000 : 0xFF999999;
        }
        // read "ccpiano://user/homepage/" + Score.author_uid
        java.lang.String userHomepageUrl = (dirtyFlags & 0x20L) != 0 ? "ccpiano://user/homepage/" + ScoreAuthorUid : null;
        // Worked example: author uid 1234 sets 0x20, so the homepage prefix plus "1234" becomes
        // the link; uid 0 or null sets only 0x40, so no string is built and the link is the empty
        // string. Because the branch bits are set only inside the 0x12 block, a string containing
        // "null" is never built.
        java.lang.String uploaderJumpUrl = (dirtyFlags & 0x12L) != 0 ? (ScoreAuthorUidZero ? "" : userHomepageUrl) : null;
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ScoreUploadUserName);
            // The uploader name view doubles as the click target, bound to the link chosen above.
            BindingAdapters.bindJumpClick(this.titleText, uploaderJumpUrl, null, null, null, null);
            // Receives the raw hit_num int; formatting is left to BindingAdapters.formatPageView.
            BindingAdapters.formatPageView(this.subtitle, ScoreHitNum);
            // Loads image_address into the avatar with every extra argument null.
            BindingAdapters.loadImageUrl(this.avatar, ScoreImageAddress, null, null, null);
            TextViewBindingAdapter.setText(this.secondText, ScoreTonality);
            this.badgeView.setVisibility(salePriceVisibility);
            TextViewBindingAdapter.setText(this.firstText, ScoreSecondName);
            TextViewBindingAdapter.setText(this.thirdText, ScoreLearningName);
            // The text color is reapplied on every pass under the same mask as the text, so a
            // recycled row never keeps a previous row's color.
            this.thirdText.setTextColor(learningNameTextColor);
        }
    }
}
