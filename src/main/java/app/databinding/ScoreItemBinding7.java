/*
 * Binds a score object onto a list row with a badge image, four text views, an arrow and two
 * separators in a constraint container. setBean stores the score, sets bit 0x2 and requests a
 * rebind; executeBindings copies five score fields into the views in one pass. Two of the counts
 * go through the page-view formatter, and the other strings are set as plain text. A position can
 * be passed through setVariable, but it changes nothing that is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

import com.fennonex.gqjianpu.R;

public class ScoreItemBinding7 extends ScoreItemBinding6  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The arrow and both separators have no binding tags, so they are placed in slots 6 to 8
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 6);
        sViewsWithIds.put(R.id.separator_1, 7);
        sViewsWithIds.put(R.id.separator_2, 8);
    }

    public ScoreItemBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slots 0 to 5 hold tagged views and slots 6 to 8 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ScoreItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base class's parameter order, not slot order, so the two must stay
        // matched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout binding tags on the six tagged views after lookup.
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        this.badgeImage.setTag(null);
        this.scoreText.setTag(null);
        this.container.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in the 0x6 mask, so a full invalidate reapplies every field.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The position value is unboxed by the int cast, so it must be a non-null Integer or the
        // cast throws.
        if (58 == variableId) {
            setPosition((int) variable);
        }
        else if (15 == variableId) {
            setBean((ScoreBean2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The position is accepted but neither stored nor flagged, so setting it triggers no rebind.
     */
    public void setPosition(int Position) {
    }
    /**
     * Bit 0x2 lies in the 0x6 mask, so each new bean refreshes all five views.
     */
    public void setBean(@Nullable ScoreBean2 Bean) {
        this.score = Bean;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
            // Copies and clears the flags in one locked step, so a setBean during the pass is
            // kept.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String scoreTonality = null;
        int scoreHit_num = 0;
        java.lang.String scoreImage_address = null;
        int scoreComment_num = 0;
        fennonex.network.bean.ScoreBean2 score = this.score;
        java.lang.String scoreLearning_name = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null score leaves both counts at 0 and all three strings null.
                if (score != null) {
                    // read score.tonality
                    scoreTonality = score.getTonality();
                    // read score.hit_num
                    scoreHit_num = score.getHit_num();
                    // read score.comment_num
                    scoreComment_num = score.getComment_num();
                    // read score.learning_name
                    scoreLearning_name = score.getLearning_name();
                    // read score.image_address
                    scoreImage_address = score.getImage_address();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The comment count goes to nameText and the hit count to levelText, both through the
            // same formatter.
            app.binding.BindingAdapters.formatPageView(this.nameText, scoreComment_num);
            app.binding.BindingAdapters.formatPageView(this.levelText, scoreHit_num);
            app.binding.BindingAdapters.loadImageUrl(this.badgeImage, scoreImage_address, null, null, null);
            // The tonality string fills scoreText and the learning name fills rankText, as plain
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreTonality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, scoreLearning_name);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
