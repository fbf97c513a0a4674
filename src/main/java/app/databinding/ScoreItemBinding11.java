/*
 * Binds one score list item to a ScoreBean2. It fills the uploader name, check state, formatted
 * hit count, avatar, tonality, second name and learning name. It also shows a sale icon when the
 * price is positive and colours the learning name by state. setScoreBean sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2; executeBindings copies and clears the dirty word under the lock, and
 * when either bit is set it reads every field and writes every view. The bean is not observed, so
 * edits inside it show only after another setScoreBean or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScoreItemBinding11 extends ScoreBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Only two guidelines and a plain view are found by id, at slots 9 to 11. Slots 1 to 8
        // come from binding tags, and adding the root gives the 12 passed to mapBindings.
        VIEW_ID_MAP.put(com.fennonex.gqjianpu.R.id.guideline_1, 9);
        VIEW_ID_MAP.put(com.fennonex.gqjianpu.R.id.guideline_2, 10);
        VIEW_ID_MAP.put(com.fennonex.gqjianpu.R.id.view, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout
            rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView saleIcon;
    /**
     * Dirty bits; a non-zero value means bindings are pending.
     */
    public long mDirtyFlags = -1L;

    public ScoreItemBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_ID_MAP));
    }
    public ScoreItemBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor decides which slot becomes which of its fields, so the order
        // of these casts must match its parameter list exactly, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        this.titleText.setTag(null);
        this.checkBox.setTag(null);
        this.valueText.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The sale icon is declared in this class rather than the superclass and is taken from
        // slot 3.
        this.saleIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.saleIcon.setTag(null);
        this.dateText.setTag(null);
        this.commentText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the invalidate-all bit and falls inside the 0x3 mask used in
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting under the lock lets a setScoreBean made during binding set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        fennonex.network.bean.ScoreBean2 scoreBean = this.scoreBean;
        java.lang.String upldUsrNm = null;
        int hitNum = 0;
        float salePrice = 0;
        boolean scoreBeanIsSale = false;
        java.lang.String scoreBeanTime = null;
        java.lang.Integer scoreBeanStatus = null;
        boolean scoreBeanIsSaleBoolean = false;
        java.lang.String scoreBeanCommentNum = null;
        java.lang.String scoreBeanAuthor = null;
        int scoreBeanStateValue = 0;
        int scoreBeanSaleVisibility = 0;
        int learningNameColor = 0;
        boolean is_check = false;
        java.lang.String image_address = null;

        // Mask 0x3 covers both a newly set bean (0x1) and an invalidate-all (0x2); these are the
        // only two triggers.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every value keeps its default: null texts, zero hit count and
                // price, and an unchecked box.
                if (scoreBean != null) {
                    // read scoreBean.upload_user_name
                    upldUsrNm = scoreBean.getUpload_user_name();
                    // read scoreBean.hit_num
                    hitNum = scoreBean.getHit_num();
                    // read scoreBean.state
                    scoreBeanStatus = scoreBean.getState();
                    // read scoreBean.second_name
                    scoreBeanTime = scoreBean.getSecond_name();
                    // read scoreBean.tonality
                    scoreBeanAuthor = scoreBean.getTonality();
                    // read scoreBean.is_check
                    is_check = scoreBean.is_check();
                    // read scoreBean.learning_name
                    scoreBeanCommentNum = scoreBean.getLearning_name();
                    // read scoreBean.image_address
                    image_address = scoreBean.getImage_address();
                    // read scoreBean.sale_price
                    salePrice = scoreBean.getSale_price();
                }


                // read ViewDataBinding.safeUnbox(scoreBean.state)
                scoreBeanStateValue = ViewDataBinding.safeUnbox(scoreBeanStatus);


                // read (scoreBean.sale_price) > (0.0f)
                scoreBeanIsSale = (salePrice) > (0.0f);


                // read (1) == (ViewDataBinding.safeUnbox(scoreBean.state))
                scoreBeanIsSaleBoolean = (1) == (scoreBeanStateValue);
            // safeUnbox turned a null state into 0, so a missing state behaves like any state
            // other than 1. For the price, 12.5 makes the icon VISIBLE, while 0.0 or any negative
            // value makes it GONE. The bits set here only record the chosen branch in the local
            // snapshot.
            if((dirtyFlags & 0x3L) != 0) {
                if(scoreBeanIsSale) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // For example, a state of 1 selects black, while a state of 2 or a null state (unboxed
            // to 0) selects the grey value.
            if((dirtyFlags & 0x3L) != 0) {
                if(scoreBeanIsSaleBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read scoreBeanIsSale ? android.view.View.VISIBLE : android.view.View.GONE
                scoreBeanSaleVisibility = (scoreBeanIsSale) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                // black when the state is 1, grey otherwise
                learningNameColor = (scoreBeanIsSaleBoolean) ? (android.graphics.Color.BLACK) : (0xff999999);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All nine views are written together on every pass, because the single mask guards
            // every expression.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, upldUsrNm);
            this.checkBox.setChecked(is_check);
            // The hit count goes through a project adapter instead of setText, so that adapter
            // decides how the number is formatted.
            app.binding.BindingAdapters.formatPageView(this.valueText, hitNum);
            // The three trailing nulls pass no placeholder or other options to the image loader.
            app.binding.BindingAdapters.loadImageUrl(this.avatarImage, image_address, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, scoreBeanAuthor);
            this.saleIcon.setVisibility(scoreBeanSaleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, scoreBeanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, scoreBeanCommentNum);
            // The text and its colour are both set in the same pass, so the colour always matches
            // the state the text came from.
            this.commentText.setTextColor(learningNameColor);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the only variable this layout accepts.
        if (15 == variableId) {
            setScoreBean((fennonex.network.bean.ScoreBean2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScoreBean(@Nullable fennonex.network.bean.ScoreBean2 ScoreBean) {
        this.scoreBean = ScoreBean;
        synchronized(this) {
            // Setting the bit inside the lock keeps it from being lost if executeBindings is
            // copying and clearing the word at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
