/*
 * Binds a score detail dialog from a ScoreBean2 and two booleans. The cover image and the texts
 * come from the bean, enabled controls one button, and selected together with the bean decides
 * whether two more views show. Each setter stores its value, sets its own bit (0x1, 0x2 or 0x4)
 * and requests a rebind; 0x8 marks a full refresh. executeBindings works out the selected branch
 * first, because that step sets the local bits 0x40 and 0x1000, which gate the audition and play
 * type reads later in the same pass.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import fennonex.network.bean.ScoreBean2;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class ScoreDetailBinding8 extends DialogScoreOperationBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.loading, 9);
        // This scroll view id comes from another library's R class, but it still lands in slot 10
        // like the other ids.
        sViewsWithIds.put(com.mobile.auth.R.id.scrollView, 10);
        sViewsWithIds.put(R.id.favor, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ScoreDetailBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has twelve slots: 0 is the root, 1 to 8 come from tags, and 9 to 11 come from
        // the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ScoreDetailBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (TextView) bindings[3]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[11]
            , (RoundedImageView) bindings[1]
            , (View) bindings[9]
            , (NestedScrollView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[7]
            );
        this.cancelButton.setTag(null);
        this.titleText.setTag(null);
        this.okButton.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        this.closeButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones initial value of mDirtyFlags with just 0x8. The 0xb,
                // 0xa and 0xc masks all include that bit, so one pass refreshes every view.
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
        if (39 == variableId) {
            // The boolean cast unboxes the value, so passing null for id 39 or 70 throws a
            // NullPointerException.
            setSelected((boolean) variable);
        }
        else if (15 == variableId) {
            setScoreBean((ScoreBean2) variable);
        }
        else if (70 == variableId) {
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        // Bit 0x1 is only inside the 0xb mask, so toggling selected recomputes the two
        // visibilities but leaves the texts and image untouched.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setScoreBean(@Nullable ScoreBean2 ScoreBean) {
        this.mScoreBean = ScoreBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals after the flags are taken, so the pass works from one
        // set of inputs.
        boolean selected = mSelected;
        boolean selected_db_negate = false;
        ScoreBean2 scoreBean = mScoreBean;
        boolean enabled = mEnabled;
        java.lang.String scoreBeanGetLearning_name = null;
        java.lang.String scoreBeanGetImage_address = null;
        java.lang.String scoreBeanGetCategory_name = null;
        java.lang.String stringScoreBeanGetUpload_user_name = null;
        java.lang.String stringScoreBeanGetCategory_name = null;
        int enabledViewVISIBLEViewGONE = 0;
        int emptyAudition_urtextViewGONEViewVISIBLE = 0;
        int play_type1ViewVISIBLEViewGONE = 0;
        int scoreTextVisibility = 0;
        int timeTextVisibility = 0;

        // Mask 0xb covers selected, scoreBean and a full refresh, because the two derived
        // visibilities depend on both. When selected is false, the negation is true, bits 0x80 and
        // 0x2000 are set, and the bean reads below are skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            selected_db_negate = !selected;
            if ((dirtyFlags & 0xbL) != 0) {
                if (selected_db_negate) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // Mask 0xa means only a bean change or a full refresh rereads these fields. With a null
        // bean, each prefixed string becomes its prefix followed by the text null, because Java
        // string concatenation renders null that way.
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.String scoreBeanGetUpload_user_name = null;
            if (scoreBean != null) {
                // read scoreBean.getUpload_user_name()
                scoreBeanGetUpload_user_name = scoreBean.getUpload_user_name();
                // read scoreBean.getLearning_name()
                scoreBeanGetLearning_name = scoreBean.getLearning_name();
                // read scoreBean.getImage_address()
                scoreBeanGetImage_address = scoreBean.getImage_address();
                // read scoreBean.getCategory_name()
                scoreBeanGetCategory_name = scoreBean.getCategory_name();
            }


            // read "编配：" + (scoreBean.getUpload_user_name())
            stringScoreBeanGetUpload_user_name = "编配：" + (scoreBeanGetUpload_user_name);
            // read "艺术家：" + (scoreBean.getCategory_name())
            stringScoreBeanGetCategory_name = "艺术家：" + (scoreBeanGetCategory_name);
        }
        // Mask 0xc: enabled true shows okButton, and false sets it to GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (enabled) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            enabledViewVISIBLEViewGONE = ((enabled) ? (View.VISIBLE) : (View.GONE));
        }
        // Bits 0x40 and 0x1000 are present only when selected is true in this pass. The audition
        // text and play type are therefore read only when they can change what is shown.
        if ((dirtyFlags & 0x1040L) != 0) {

            if ((dirtyFlags & 0x40L) != 0) {
                // read TextUtils.isEmpty(scoreBean.getAudition_urtext())
                boolean emptyScoreBeanGetAudition_urtext = TextUtils.isEmpty(scoreBean != null ? scoreBean.getAudition_urtext() : null);
                if ((dirtyFlags & 0x40L) != 0) {
                    if (emptyScoreBeanGetAudition_urtext) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                emptyAudition_urtextViewGONEViewVISIBLE = ((emptyScoreBeanGetAudition_urtext) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x1000L) != 0) {
                // read scoreBean.getPlay_type() == 1
                boolean scoreBeanGetPlay_typeInt1 = ViewDataBinding.safeUnbox(scoreBean != null ? scoreBean.getPlay_type() : null) == 1;
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (scoreBeanGetPlay_typeInt1) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                play_type1ViewVISIBLEViewGONE = ((scoreBeanGetPlay_typeInt1) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Selected false gives GONE for both views. Selected true with a non-empty audition
            // text and play type 1 gives VISIBLE for both. Selected true with play type 2 keeps
            // scoreText visible but hides timeText.
            scoreTextVisibility = ((selected_db_negate) ? (View.GONE) : (emptyAudition_urtextViewGONEViewVISIBLE));
            timeTextVisibility = ((selected_db_negate) ? (View.GONE) : (play_type1ViewVISIBLEViewGONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // cancelButton shows the category name with its prefix, and titleText shows it without
            // one. closeButton gets the prefixed uploader name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, stringScoreBeanGetCategory_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, scoreBeanGetCategory_name);
            // No drawable argument is passed to the image adapter here, only the address.
            BindingAdapters.loadImageUrl(this.coverImage, scoreBeanGetImage_address, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, scoreBeanGetLearning_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeButton, stringScoreBeanGetUpload_user_name);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.okButton.setVisibility(enabledViewVISIBLEViewGONE);
        }
        // Both views are refreshed together because each depends on selected as well as on the
        // bean.
        if ((dirtyFlags & 0xbL) != 0) {
            this.scoreText.setVisibility(scoreTextVisibility);
            this.timeText.setVisibility(timeTextVisibility);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): scoreBean
        flag 2 (0x4L): enabled
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(scoreBean.getAudition_urtext()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(scoreBean.getAudition_urtext()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): !selected ? View.GONE : audition visibility
        flag 7 (0x80L): !selected ? View.GONE : audition visibility
        flag 8 (0x100L): enabled ? View.VISIBLE : View.GONE
        flag 9 (0x200L): enabled ? View.VISIBLE : View.GONE
        flag 10 (0x400L): scoreBean.getPlay_type() == 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): scoreBean.getPlay_type() == 1 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): !selected ? View.GONE : play type visibility
        flag 13 (0x2000L): !selected ? View.GONE : play type visibility
    flag mapping end*/
}
