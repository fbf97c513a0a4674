/*
 * Fills a score detail screen from one ScoreBean2. setScore stores the bean, sets dirty bit 0x1
 * and requests a rebind. executeBindings reads the bean's fields, builds label texts and two jump
 * targets, and writes them into the cover image, text views and click handlers. Of the 22 view
 * slots, 13 come from the id table and the rest from binding tags; fifteen views go to
 * ScoreDetailBinding3 and seven are kept here. mDirtyFlags is shared between the setter and the
 * bind pass under a lock on this, and invalidateAll in the constructor forces the first full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

import app.binding.BindingAdapters;
import app.common.TextFormatter;

public class LearningDetailBinding extends ScoreDetailBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.loading, 9);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.app_bar, 10);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.toolbar_layout, 11);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.head, 12);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.trick, 13);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.background_image, 14);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.mask, 15);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.toolbar, 16);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.record, 17);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.recycler_view, 18);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.record2, 19);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.empty, 20);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.retry, 21);
    }
    // views
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView learningNameText;
    @NonNull
    public final AppCompatTextView uploaderText;
    @NonNull
    public final TextView collectText;
    @NonNull
    public final TextView browseText;
    @NonNull
    public final TextView tonalityText;
    @NonNull
    public final AppCompatImageButton detailButton;

    public LearningDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 22 covers indices 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public LearningDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: the order must match ScoreDetailBinding3's constructor, and
        // each cast throws ClassCastException if the layout's view at that slot has another type.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.view.View) bindings[13]
            );
        this.coverImage.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.learningNameText = (android.widget.TextView) bindings[3];
        this.learningNameText.setTag(null);
        this.uploaderText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.uploaderText.setTag(null);
        this.collectText = (android.widget.TextView) bindings[5];
        this.collectText.setTag(null);
        this.browseText = (android.widget.TextView) bindings[6];
        this.browseText.setTag(null);
        this.tonalityText = (android.widget.TextView) bindings[7];
        this.tonalityText.setTag(null);
        this.detailButton = (androidx.appcompat.widget.AppCompatImageButton) bindings[8];
        this.detailButton.setTag(null);
        this.coordinator.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes every view even if setScore is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; together with setScore's 0x1 it makes up the 0x3
                // mask tested in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 15 is the only one handled; other ids return false.
        if (15 == variableId) {
            setScore((fennonex.network.bean.ScoreBean2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScore(@Nullable ScoreBean2 Score) {
        // Stores the bean; the 0x1 bit set next is what makes the following bind pass read it.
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
        // Flags are copied and zeroed together under the lock, so a setScore during binding keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fennonex.network.bean.ScoreBean2 score = this.mScore;
        java.lang.String learningUrl = null;
        java.lang.String scoreUserUrl = null;
        boolean authorUidNull = false;
        java.lang.String viewCountText1 = null;
        java.lang.String score_uploadUserName = null;
        int score_hitNum = 0;
        java.lang.String collectCountText = null;
        java.lang.String viewCountText = null;
        java.lang.Integer score_authorUid = null;
        int authorUidInt = 0;
        java.lang.String tonality_scoreTonality = null;
        java.lang.String learning_name = null;
        java.lang.String scoreUrl = null;
        java.lang.String score_collect_numToStringScoreCollect_num = null;
        java.lang.String imageAddress = null;
        int learning_id = 0;
        int collect_num = 0;
        int visibleLayoutInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null score all reads are skipped: strings stay null, hit_num, collect_num and
            // learning_id stay 0, and author_uid stays null.
            if (score != null) {
                // read score.upload_user_name
                score_uploadUserName = score.getUpload_user_name();
                // read score.hit_num
                score_hitNum = score.getHit_num();
                // read score.author_uid
                score_authorUid = score.getAuthor_uid();
                // read score.tonality
                tonality_scoreTonality = score.getTonality();
                // read score.learning_name
                learning_name = score.getLearning_name();
                // read score.learning_id
                learning_id = score.getLearning_id();
                // read score.collect_num
                collect_num = score.getCollect_num();
                // read score.image_address
                imageAddress = score.getImage_address();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(score != null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read "编配：" + score.upload_user_name
            learningUrl = ("编配：" + score_uploadUserName);
            // read TextFormatter.formatCount(score.hit_num)
            viewCountText1 = TextFormatter.formatCount(score_hitNum);
            // read ConvertToInt(score.author_uid)
            authorUidInt = ViewDataBinding.safeUnbox(score_authorUid);
            // read "ccpiano://detail/single/" + score.learning_id
            scoreUrl = ("ccpiano://detail/single/"+learning_id);
            // read TextFormatter.formatCount(score.collect_num)
            score_collect_numToStringScoreCollect_num = TextFormatter.formatCount(collect_num);
            // read score != null ? View.VISIBLE : View.INVISIBLE
            visibleLayoutInt = score != null ? View.VISIBLE : View.INVISIBLE;


            // read ConvertToInt(score.author_uid) == 0
            authorUidNull = authorUidInt == 0;
            // Sets bit 0x20 when the unboxed uid is 0, else 0x10; safeUnbox turns a null
            // author_uid into 0, so a missing uid and uid 0 both take the 0x20 branch. Example:
            // author_uid 42 gives authorUidInt 42, authorUidNull false, bit 0x10 set.
            if((dirtyFlags & 0x3L) != 0) {
                if(authorUidNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read "收藏" + TextFormatter.formatCount(score.collect_num)
            collectCountText = ("收藏" + score_collect_numToStringScoreCollect_num);
            // read "浏览" + TextFormatter.formatCount(score.hit_num)
            viewCountText = ("浏览" + viewCountText1);
        }
        // Only with bit 0x10, meaning a nonzero uid, is the homepage target built from author_uid;
        // for 42 the number 42 is appended to the prefix. Otherwise scoreUserUrl stays null.
        if ((dirtyFlags & 0x10L) != 0) {

                // read "ccpiano://user/homepage/" + score.author_uid
                scoreUserUrl = ("ccpiano://user/homepage/"+score_authorUid);
        }

        // Mask 0x3 fires on setScore or invalidateAll, so every view below is rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImageUrl(this.coverImage, imageAddress, null, null, null);
            // A null score makes the content INVISIBLE, which keeps its space in the layout,
            // unlike GONE.
            this.contentLayout.setVisibility(visibleLayoutInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.learningNameText, learning_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploaderText, learningUrl);
            // A zero or missing uid passes an empty string here instead of scoreUserUrl, which is
            // still null in that case because the 0x10 branch was not taken.
            BindingAdapters.bindJumpClick(this.uploaderText, authorUidNull ? "" : scoreUserUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectText, collectCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.browseText, viewCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tonalityText, tonality_scoreTonality);
            // The detail target embeds learning_id, which is 0 when score is null.
            BindingAdapters.bindJumpClick(this.detailButton, scoreUrl, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): score
        flag 1 (0x2L): null
        flag 2 (0x4L): score != null is false
        flag 3 (0x8L): score != null is true
        flag 4 (0x10L): ConvertToInt(score.author_uid) == 0 is false
        flag 5 (0x20L): ConvertToInt(score.author_uid) == 0 is true
    flag mapping end*/
}
