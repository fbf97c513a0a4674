/*
 * Binds a ScoreBean2 and a checked flag to a ConstraintLayout list row. setScore sets bit 0x1,
 * setChecked sets 0x2, and invalidateAll sets 0x4. executeBindings pairs the 0x4 bit with each of
 * the others, so the score-derived views update under mask 5 and the two checked-dependent views
 * under mask 6. No observable fields are registered, so only the setters and invalidateAll trigger
 * rebinds.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import fennonex.network.bean.ScoreBean2;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class ScoreCardBinding2 extends ScoreListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // The guidelines and the barrier have ids but no expressions; slots 13 to 15 let the
        // superclass hold them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.guideline_1, 13);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.guideline_2, 14);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.barrier, 15);
    }
    @NonNull
    public final ConstraintLayout mRoot;
    @NonNull
    public final AppCompatImageView mLeftIcon;
    @NonNull
    public final AppCompatImageView mRightIcon;
    @NonNull
    public final TextView mPriceText;

    public ScoreCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 is the root, 1 to 12 are bound views, and 13 to 15 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ScoreCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (Barrier) bindings[15]
            , (Guideline) bindings[13]
            , (Guideline) bindings[14]
            , (TextView) bindings[11]
            , (RoundedImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[12]
            , (AppCompatImageView) bindings[5]
            , (MaterialButton) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.scoreText.setTag(null);
        this.countText.setTag(null);
        this.avatar.setTag(null);
        this.arrowIcon.setTag(null);
        this.dateText.setTag(null);
        // The root, the two side icons and the price text are not part of the superclass
        // constructor, so they are kept in fields of this class.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mLeftIcon = (AppCompatImageView) bindings[3];
        this.mLeftIcon.setTag(null);
        this.mRightIcon = (AppCompatImageView) bindings[4];
        this.mRightIcon.setTag(null);
        this.mPriceText = (TextView) bindings[9];
        this.mPriceText.setTag(null);
        this.badgeIcon.setTag(null);
        this.actionButton.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so this binding's own flags alone decide whether a pass
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is score and 67 is checked. The value for 67 must be a non-null Boolean, because the
        // cast unboxes it.
        if (15 == variableId) {
            setScore((ScoreBean2) variable);
        }
        else if (67 == variableId) {
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to accept.
        return false;
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            // The bit is set inside the lock, matching the snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags together means a setter that runs during this pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreBean2 score = mScore;
        boolean checked = mChecked;
        // 5 combines the score bit (0x1) with the full-invalidate bit (0x4).
        long scoreDirty = dirtyFlags & 5L;
        boolean noAuthor;
        int auditionVisibility;
        int priceVisibility;
        int playTypeVisibility;
        int titleColor;
        String uploadUserName;
        int hitNum;
        Integer authorUid;
        String secondName;
        String tonality;
        String learningName;
        String imageAddress;
        if (scoreDirty != 0L) {
            String auditionUrtext;
            Integer playType;
            Integer state;
            float salePrice;
            // A null score reads as empty: null strings, zero hits and a zero sale price.
            if (score != null) {
                uploadUserName = score.getUpload_user_name();
                hitNum = score.getHit_num();
                authorUid = score.getAuthor_uid();
                secondName = score.getSecond_name();
                auditionUrtext = score.getAudition_urtext();
                tonality = score.getTonality();
                playType = score.getPlay_type();
                learningName = score.getLearning_name();
                state = score.getState();
                imageAddress = score.getImage_address();
                salePrice = score.getSale_price();
            } else {
                salePrice = 0.0F;
                uploadUserName = null;
                hitNum = 0;
                authorUid = null;
                secondName = null;
                auditionUrtext = null;
                tonality = null;
                playType = null;
                learningName = null;
                state = null;
                imageAddress = null;
            }
            // safeUnbox turns a null Integer into 0, so a missing uid, play type or state behaves
            // exactly like 0.
            int authorId = ViewDataBinding.safeUnbox(authorUid);
            boolean noAudition = TextUtils.isEmpty(auditionUrtext);
            int playTypeValue = ViewDataBinding.safeUnbox(playType);
            int stateValue = ViewDataBinding.safeUnbox(state);
            boolean onSale = salePrice > 0.0F;
            // mark which dependent expressions have to be evaluated below
            if (scoreDirty != 0L) {
                // These bits exist only in the local copy and record which branch each condition
                // took. The author bit 0x20 later decides whether the homepage link is built.
                dirtyFlags |= noAudition ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= onSale ? 0x100L : 0x80L;
            }
            noAuthor = authorId == 0;
            // 8 is View.GONE and 0 is View.VISIBLE; an empty or null audition text hides both
            // arrowIcon and mLeftIcon.
            auditionVisibility = noAudition ? 8 : 0;
            boolean noPlayType = playTypeValue == 0;
            boolean published = stateValue == 1;
            // The price views show only for a sale price above zero; 0.0 or a negative price hides
            // them.
            priceVisibility = onSale ? 0 : 8;
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= noAuthor ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= noPlayType ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= published ? 0x1000L : 0x800L;
            }
            playTypeVisibility = noPlayType ? 8 : 0;
            // State 1 gives opaque black (0xFF000000); any other state, null included, gives gray
            // (0xFF999999).
            titleColor = published ? -16777216 : -6710887;
        } else {
            // These defaults are never written, since every score-driven view write is guarded by
            // mask 5.
            priceVisibility = 0;
            authorUid = null;
            secondName = null;
            noAuthor = false;
            auditionVisibility = 0;
            playTypeVisibility = 0;
            uploadUserName = null;
            titleColor = 0;
            hitNum = 0;
            tonality = null;
            learningName = null;
            imageAddress = null;
        }
        // 6 combines the checked bit (0x2) with the full-invalidate bit (0x4).
        long checkedDirty = dirtyFlags & 6L;
        int iconVisibility;
        int actionVisibility;
        if (checkedDirty != 0L) {
            if (checkedDirty != 0L) {
                dirtyFlags |= checked ? 0x4000L | 0x10000L : 0x2000L | 0x8000L;
            }
            // Checked hides badgeIcon and shows actionButton; unchecked does the reverse.
            iconVisibility = checked ? 8 : 0;
            actionVisibility = checked ? 0 : 8;
        } else {
            iconVisibility = 0;
            actionVisibility = 0;
        }
        // The link is built only when bit 0x20 is set, that is, the uid is non-zero. Example: uid
        // 42 gives the homepage prefix followed by "42".
        String homepageUrl = (0x20L & dirtyFlags) != 0L ? "ccpiano://user/homepage/" + authorUid : null;
        long bindScoreDirty = 5L & dirtyFlags;
        // With no author, an empty string reaches bindJumpClick in place of a link.
        String authorUrl = bindScoreDirty != 0L ? (noAuthor ? "" : homepageUrl) : null;

        if (bindScoreDirty != 0L) {
            TextViewBindingAdapter.setText(this.scoreText, uploadUserName);
            BindingAdapters.bindJumpClick(this.scoreText, authorUrl, null, null, null, null);
            BindingAdapters.formatPageView(this.countText, hitNum);
            BindingAdapters.loadImageUrl(this.avatar, imageAddress, null, null, null);
            this.arrowIcon.setVisibility(auditionVisibility);
            TextViewBindingAdapter.setText(this.dateText, tonality);
            // The side icons follow different fields: mLeftIcon follows the audition text,
            // mRightIcon follows the sale price, and mPriceText follows the play type.
            this.mLeftIcon.setVisibility(auditionVisibility);
            this.mRightIcon.setVisibility(priceVisibility);
            this.mPriceText.setVisibility(playTypeVisibility);
            TextViewBindingAdapter.setText(this.nameText, secondName);
            TextViewBindingAdapter.setText(this.titleText, learningName);
            this.titleText.setTextColor(titleColor);
        }
        // Only the checked-dependent views are touched here, so toggling checked leaves the score
        // views alone.
        if ((dirtyFlags & 6L) != 0L) {
            this.badgeIcon.setVisibility(iconVisibility);
            this.actionButton.setVisibility(actionVisibility);
        }
    }
    /**
     * Every bit starts set, so the row counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): checked
        flag 2 (0x4L): null
    flag mapping end*/
}
