/*
 * Shows one score bean in a list row: the uploader name with a homepage link, hit count, cover
 * image, tonality label and second name. It also shows a learning name whose color follows the
 * sale state, a badge only for a positive price, and a row click that carries an off-shelf
 * message. setScore stores the bean and sets bit 0x2, and invalidateAll sets 0x8. executeBindings
 * takes and clears the flags under the lock, derives all values in one pass, and writes the views
 * only when 0x2 or 0x8 is present. Footer and header notes are accepted by setVariable but
 * dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.ScoreBean2;

import com.fennonex.gqjianpu.R;

public class ScoreItemBinding extends ScoreInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // guideline_1, guideline_2 and more carry ids, not binding tags, so they take slots 8 to
        // 10. Slots 0 to 7 hold the root and the tagged views, giving eleven slots.
        sViewsWithIds.put(R.id.guideline_1, 8);
        sViewsWithIds.put(R.id.guideline_2, 9);
        sViewsWithIds.put(R.id.more, 10);
    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeIcon;

    public ScoreItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ScoreItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (TextView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.cover.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The badge icon is held by this class rather than the superclass, taken from slot 2.
        this.badgeIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.badgeIcon.setTag(null);
        this.value.setTag(null);
        this.summary.setTag(null);
        setRootTag(root);
        // All views are assigned before the first full bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidate; setScore uses 0x2, and executeBindings tests both
                // with the mask 0xa.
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
            // Ids 2 and 3 reach setters with empty bodies, so they return true without changing
            // any view or flag; id 15 sets the score.
            if (2 == variableId) {
                setFooterNote((java.lang.String) variable);
            }
            else if (15 == variableId) {
                setScore((fennonex.network.bean.ScoreBean2) variable);
            }
            else if (3 == variableId) {
                setHeaderNote((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setFooterNote(@Nullable java.lang.String FooterNote) {
    }
    public void setHeaderNote(@Nullable java.lang.String HeaderNote) {
    }
    public void setScore(@Nullable fennonex.network.bean.ScoreBean2 Score) {
        this.score = Score;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        ScoreBean2 score = this.score;
        // 0xa combines the score bit 0x2 and the invalidate bit 0x8.
        long scoreChanged = dirtyFlags & 0xaL;
        String uploadUserName;
        Integer authorUid;
        String secondName;
        String tonality;
        String learningName;
        String imageAddress;
        String offShelfMessage;
        int learningNameColor;
        int priceVisibility;
        boolean noAuthor;
        int hitNum;
        if (scoreChanged != 0L) {
            Integer state;
            float salePrice;
            if (score != null) {
                uploadUserName = score.getUpload_user_name();
                hitNum = score.getHit_num();
                authorUid = score.getAuthor_uid();
                state = score.getState();
                secondName = score.getSecond_name();
                tonality = score.getTonality();
                learningName = score.getLearning_name();
                imageAddress = score.getImage_address();
                salePrice = score.getSale_price();
            } else {
                salePrice = 0.0F;
                uploadUserName = null;
                hitNum = 0;
                authorUid = null;
                state = null;
                secondName = null;
                tonality = null;
                learningName = null;
                imageAddress = null;
            }
            int authorUidValue = ViewDataBinding.safeUnbox(authorUid);
            int stateValue = ViewDataBinding.safeUnbox(state);
            // Example: a sale_price of 9.9 shows the badge, while 0.0 or a negative price hides it
            // with GONE.
            boolean hasPrice = salePrice > 0.0F;
            if (scoreChanged != 0L) {
                // Inside this branch the 0xa test always passes. These bits record which side of
                // each condition was taken, and of them only 0x10 is read later.
                dirtyFlags |= hasPrice ? 128L : 64L;
            }
            noAuthor = authorUidValue == 0;
            // a state of 1 means the score is on sale
            boolean onShelf = stateValue == 1;
            priceVisibility = hasPrice ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xaL) != 0L) {
                if (noAuthor) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (onShelf) {
                    dirtyFlags = dirtyFlags | 0x200L | 2048L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 1024L;
                }
            }
            // When off shelf, the fixed message replaces the empty string, and the learning name
            // switches to the second of two color ints.
            offShelfMessage = onShelf ? "" : "\u8be5\u66f2\u8c31\u5df2\u4e0b\u67b6";
            learningNameColor = onShelf ? -16777216 : -6710887;
        } else {
            priceVisibility = 0;
            hitNum = 0;
            learningNameColor = 0;
            noAuthor = false;
            authorUid = null;
            secondName = null;
            uploadUserName = null;
            offShelfMessage = null;
            tonality = null;
            learningName = null;
            imageAddress = null;
        }
        // Example: author_uid 7 sets 0x10, so the link ends in 7. An author_uid of 0 or null sets
        // 0x20 instead, and the next step turns the link into an empty string.
        String homepageUrl = (0x10L & dirtyFlags) != 0L ? "ccpiano://user/homepage/" + authorUid : null;
        long bindChanged = dirtyFlags & 0xaL;
        // With no trigger bit the link stays null. Otherwise an absent author gives an empty
        // string and a present author gives the built link.
        String authorLink = bindChanged != 0L ? noAuthor ? "" : homepageUrl : null;
        if (bindChanged != 0L) {
            TextViewBindingAdapter.setText(this.title, uploadUserName);
            BindingAdapters.bindJumpClick(this.title, authorLink, null, null, null, null);
            BindingAdapters.formatPageView(this.subtitle, hitNum);
            BindingAdapters.loadImageUrl(this.cover, imageAddress, null, null, null);
            TextViewBindingAdapter.setText(this.label, tonality);
            // The row click gets no link, only the off-shelf message, which is an empty string
            // while the score is on shelf.
            BindingAdapters.bindJumpClick(this.rootLayout, null, null, null, null, offShelfMessage);
            // The badge visibility comes only from the price, so a priced score that is off shelf
            // still shows it.
            this.badgeIcon.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.value, secondName);
            TextViewBindingAdapter.setText(this.summary, learningName);
            this.summary.setTextColor(learningNameColor);
        }
    }
}
