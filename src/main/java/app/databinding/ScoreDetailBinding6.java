/*
 * Binds a ScoreBean2 together with a title, a subtitle and an expanded flag to a ConstraintLayout
 * row. The setters set bits 0x1 (score), 0x2 (expanded), 0x4 (title) and 0x8 (subtitle), and
 * invalidateAll sets 0x10. executeBindings updates the score text, avatar and price icon under
 * mask 0x11, and the root click under 0x1d because it combines score data with title and subtitle.
 * The expanded-dependent views update under 0x12. No observable fields are registered.
 */
package app.databinding;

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

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class ScoreDetailBinding6 extends ItemScoreLineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Guidelines and the barrier have ids but no expressions; slots 10 to 12 let the
        // superclass keep them.
        sViewsWithIds.put(R.id.guideline_1, 10);
        sViewsWithIds.put(R.id.guideline_2, 11);
        sViewsWithIds.put(R.id.barrier, 12);
    }
    @NonNull
    public final ConstraintLayout mRoot;
    @NonNull
    public final AppCompatImageView mIconView;

    public ScoreDetailBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: 0 is the root, 1 to 9 are bound views, and 10 to 12 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ScoreDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (Barrier) bindings[12]
            , (Guideline) bindings[10]
            , (Guideline) bindings[11]
            , (TextView) bindings[8]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[9]
            , (AppCompatImageView) bindings[3]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.headerText.setTag(null);
        this.contentText.setTag(null);
        this.avatar.setTag(null);
        this.dateText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // The root and this icon are not in the superclass constructor, so this class keeps them;
        // the icon shows the price state.
        this.mIconView = (AppCompatImageView) bindings[2];
        this.mIconView.setTag(null);
        this.icon.setTag(null);
        this.actionButton.setTag(null);
        this.footerText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own flags decide whether a
            // pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 are title and subtitle, 15 is score and 67 is expanded. The value for 67
        // must be a non-null Boolean, because the cast unboxes it.
        if (2 == variableId) {
            setTitle((String) variable);
        }
        else if (3 == variableId) {
            setSubtitle((String) variable);
        }
        else if (15 == variableId) {
            setScore((ScoreBean2) variable);
        }
        else if (67 == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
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
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing in one lock keeps a concurrent setter's bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreBean2 score = mScore;
        boolean expanded = mExpanded;
        String title = mTitle;
        String subtitle = mSubtitle;
        boolean noAuthor;
        int titleColor;
        String uploadUserName;
        int hitNum;
        Integer authorUid;
        String secondName;
        String tonality;
        String learningName;
        String imageAddress;
        String detailUrl;
        int priceVisibility;
        String offShelfHint;
        // 0x1d is every input except expanded: score, title, subtitle and full invalidate.
        if ((dirtyFlags & 0x1dL) != 0L) {
            // The score-only fields are recomputed under 0x11, so a title or subtitle change alone
            // skips the getters.
            long scoreDirty = dirtyFlags & 0x11L;
            if (scoreDirty != 0L) {
                float salePrice;
                // A null score reads as empty: null strings, zero hits and a zero price.
                if (score != null) {
                    uploadUserName = score.getUpload_user_name();
                    hitNum = score.getHit_num();
                    authorUid = score.getAuthor_uid();
                    secondName = score.getSecond_name();
                    tonality = score.getTonality();
                    learningName = score.getLearning_name();
                    imageAddress = score.getImage_address();
                    salePrice = score.getSale_price();
                } else {
                    uploadUserName = null;
                    hitNum = 0;
                    authorUid = null;
                    secondName = null;
                    tonality = null;
                    learningName = null;
                    imageAddress = null;
                    salePrice = 0.0F;
                }
                int authorId = ViewDataBinding.safeUnbox(authorUid);
                boolean onSale = salePrice > 0.0F;
                // mark which dependent expressions have to be evaluated below
                if (scoreDirty != 0L) {
                    // This bit exists only in the local copy and records the branch taken.
                    dirtyFlags |= onSale ? 0x100L : 0x80L;
                }
                // A null or zero uid counts as no author, and then no homepage link is built.
                noAuthor = authorId == 0;
                priceVisibility = onSale ? 0 : 8;
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= noAuthor ? 0x40L : 0x20L;
                }
            } else {
                noAuthor = false;
                priceVisibility = 0;
                uploadUserName = null;
                hitNum = 0;
                authorUid = null;
                secondName = null;
                tonality = null;
                learningName = null;
                imageAddress = null;
            }
            // The learning id and state are read outside the score-only branch, because the root
            // click is rebuilt even when only the title or subtitle changed.
            Integer state;
            int learningId;
            if (score != null) {
                learningId = score.getLearning_id();
                state = score.getState();
            } else {
                state = null;
                learningId = 0;
            }
            // A null score gives learning id 0, so the detail link still ends in "0".
            detailUrl = "ccpiano://detail/single/" + learningId;
            // safeUnbox maps a null state to 0, so a missing state counts as not published.
            boolean published = ViewDataBinding.safeUnbox(state) == 1;
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= published ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x1dL) != 0L) {
                dirtyFlags |= published ? 0x1000L : 0x800L;
            }
            // Example: state 1 gives opaque black (0xFF000000) and state 2 gives gray
            // (0xFF999999); the colour is computed only when score bits are dirty.
            titleColor = (dirtyFlags & 0x11L) != 0L ? (published ? -16777216 : -6710887) : 0;
            // Published rows pass an empty hint; any other state passes a fixed hint string to the
            // root's click binding.
            offShelfHint = published ? "" : "\u8be5\u66f2\u8c31\u5df2\u4e0b\u67b6";
        } else {
            titleColor = 0;
            priceVisibility = 0;
            detailUrl = null;
            uploadUserName = null;
            noAuthor = false;
            offShelfHint = null;
            hitNum = 0;
            authorUid = null;
            secondName = null;
            tonality = null;
            learningName = null;
            imageAddress = null;
        }
        // 0x12 combines the expanded bit (0x2) with the full-invalidate bit (0x10).
        long expandedDirty = dirtyFlags & 0x12L;
        int actionVisibility;
        int iconVisibility;
        if (expandedDirty != 0L) {
            if (expandedDirty != 0L) {
                dirtyFlags |= expanded ? 0x4000L | 0x10000L : 0x2000L | 0x8000L;
            }
            // Expanded shows actionButton and hides icon; collapsed does the reverse.
            actionVisibility = !expanded ? 8 : 0;
            iconVisibility = expanded ? 8 : 0;
        } else {
            iconVisibility = 0;
            actionVisibility = 0;
        }
        // Built only when bit 0x20 is set, that is, a non-zero uid. Example: uid 7 gives the
        // homepage prefix followed by "7".
        String homepageUrl = (dirtyFlags & 0x20L) != 0L ? "ccpiano://user/homepage/" + authorUid : null;
        long bindScoreDirty = dirtyFlags & 0x11L;
        // Without an author, headerText gets an empty link in place of the homepage one.
        String authorUrl = bindScoreDirty != 0L ? (noAuthor ? "" : homepageUrl) : null;
        if (bindScoreDirty != 0L) {
            TextViewBindingAdapter.setText(this.headerText, uploadUserName);
            BindingAdapters.bindJumpClick(this.headerText, authorUrl, null, null, null, null);
            BindingAdapters.formatPageView(this.contentText, hitNum);
            BindingAdapters.loadImageUrl(this.avatar, imageAddress, null, null, null);
            TextViewBindingAdapter.setText(this.dateText, tonality);
            // mIconView is gone unless the sale price is above zero.
            this.mIconView.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.footerText, secondName);
            TextViewBindingAdapter.setText(this.nameText, learningName);
            this.nameText.setTextColor(titleColor);
        }
        if ((0x1dL & dirtyFlags) != 0L) {
            // The root click carries the detail link, the title, the subtitle and the off-shelf
            // hint, so a change to any of them rebinds it.
            BindingAdapters.bindJumpClick(this.mRoot, detailUrl, null, title, subtitle, offShelfHint);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            this.icon.setVisibility(iconVisibility);
            this.actionButton.setVisibility(actionVisibility);
        }
    }
    /**
     * Every bit starts set, so the row counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x10.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): expanded
        flag 2 (0x4L): title
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): null
    flag mapping end*/
}
