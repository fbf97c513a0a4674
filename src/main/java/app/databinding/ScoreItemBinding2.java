/*
 * Binds a score row from a ScoreBean2: the uploader name with a jump link, the hit count, a cover
 * image, the tonality, second name and learning name, and a view that depends on the price.
 * setScore stores the bean and sets dirty bit 0x2, invalidateAll sets 0x8, and executeBindings
 * acts when either bit of the mask 0xa is set. Title and subtitle variables are accepted but
 * change nothing. Inside executeBindings, the local copy of the flags gains extra bits that decide
 * whether the author link is built. The constructor fills an eleven-slot array, with the two
 * guidelines and one image at slots 8 to 10.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import fennonex.network.bean.ScoreBean2;

import com.fennonex.gqjianpu.R;

public class ScoreItemBinding2 extends ScoreDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the id-only views to slots 8, 9 and 10; the second constructor casts the same
        // slots.
        sViewsWithIds.put(R.id.guideline_1, 8);
        sViewsWithIds.put(R.id.guideline_2, 9);
        sViewsWithIds.put(R.id.more, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView moreView;

    public ScoreItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ScoreItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.cover.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // moreView holds slot 2; the view with the more id, at slot 10, is passed to the base
        // class instead.
        this.moreView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.moreView.setTag(null);
        this.value.setTag(null);
        this.summary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate bit; the mask 0xa combines it with the score bit 0x2.
                mDirtyFlags = 0x8L;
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
        // Ids 2 and 3 reach the no-op setters but still return true, id 15 stores the score, and
        // any other id returns false.
        if (2 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setScore((ScoreBean2) variable);
        }
        else if (3 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Not used by this layout's bindings.
    public void setTitle(@Nullable java.lang.String Title) {
    }

    @Override
    public void setScore(@Nullable ScoreBean2 Score) {
        this.score = Score;
        synchronized(this) {
            // Bit 0x2 is the score bit; ORing keeps a pending invalidate bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    // Not used by this layout's bindings.
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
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
        fennonex.network.bean.ScoreBean2 score = this.score;
        java.lang.String scoreUpload_user_name = null;
        int scoreHit_num = 0;
        java.lang.Integer scoreAuthor_uid = null;
        java.lang.Integer scoreState = null;
        java.lang.String scoreSecond_name = null;
        java.lang.String scoreTonality = null;
        java.lang.String scoreLearning_name = null;
        java.lang.String scoreImage_address = null;
        float scoreSale_price = 0f;
        boolean scoreSale_price2 = false;
        boolean scoreAuthor_uidIsZero = false;
        boolean scoreState1 = false;
        int priceVisibility = 0;
        int summaryTextColor = 0;

        if ((dirtyFlags & 0xaL) != 0) {

                // A null score leaves all texts null, the numbers at 0 and both Integers null.
                if (score != null) {
                    // read Score.upload_user_name
                    scoreUpload_user_name = score.getUpload_user_name();
                    // read Score.hit_num
                    scoreHit_num = score.getHit_num();
                    // read Score.author_uid
                    scoreAuthor_uid = score.getAuthor_uid();
                    // read Score.state
                    scoreState = score.getState();
                    // read Score.second_name
                    scoreSecond_name = score.getSecond_name();
                    // read Score.tonality
                    scoreTonality = score.getTonality();
                    // read Score.learning_name
                    scoreLearning_name = score.getLearning_name();
                    // read Score.image_address
                    scoreImage_address = score.getImage_address();
                    // read Score.sale_price
                    scoreSale_price = score.getSale_price();
                }

                // safeUnbox turns a null Integer into 0, so a missing uid or state compares as 0.
                int authorUid = ViewDataBinding.safeUnbox(scoreAuthor_uid);
                int state = ViewDataBinding.safeUnbox(scoreState);

                // read (Score.sale_price) > (0f)
                scoreSale_price2 = (scoreSale_price) > (0f);
            // A price above 0 sets 0x80, and anything else sets 0x40. The same test then gives
            // moreView 0 (visible) for a price such as 9.9 and 8 (gone) for a price of 0.
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= scoreSale_price2 ? 0x80L : 0x40L;
            }

                scoreAuthor_uidIsZero = authorUid == 0;
                // read (Score.state) == (1)
                scoreState1 = state == 1;

                // read (Score.sale_price) > (0f) ? 0 : 8
                priceVisibility = scoreSale_price2 ? 0 : 8;
            if((dirtyFlags & 0xaL) != 0) {
                // A zero or null uid sets 0x20, and a non-zero uid sets 0x10; only 0x10 lets the
                // link below be built.
                if(scoreAuthor_uidIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // State 1 sets 0x200 and any other state sets 0x100; the summary colour below uses
                // the same test.
                dirtyFlags |= scoreState1 ? 0x200L : 0x100L;
            }
                // black when the state is 1, grey otherwise
                summaryTextColor = scoreState1 ? -16777216 : -6710887;
        }
        // Concatenates the boxed uid, so uid 42 gives the homepage prefix followed by 42; without
        // bit 0x10 the value stays null.
        java.lang.String CCPIANOUserHomepage = (dirtyFlags & 0x10L) != 0 ? ("ccpiano://user/homepage/") + (scoreAuthor_uid) : null;
        // no author link when the author uid is 0
        java.lang.String authorLink = (dirtyFlags & 0xaL) != 0 ? (scoreAuthor_uidIsZero ? "" : CCPIANOUserHomepage) : null;
        // Sets every view in one pass. The link passed to bindJumpClick is empty for uid 0 and is
        // the homepage string otherwise, and formatPageView turns hit_num into the subtitle.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, scoreUpload_user_name);
            BindingAdapters.bindJumpClick(this.title, authorLink, null, null, null, null);
            BindingAdapters.formatPageView(this.subtitle, scoreHit_num);
            BindingAdapters.loadImageUrl(this.cover, scoreImage_address, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, scoreTonality);
            this.moreView.setVisibility(priceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, scoreSecond_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, scoreLearning_name);
            this.summary.setTextColor(summaryTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
