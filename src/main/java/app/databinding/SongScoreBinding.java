/*
 * Binds one score record and its list index into a ranking row: uploader name, hit count,
 * tonality, learning name, a rank badge and a click target for the score's detail page. Bit 0x1 is
 * the score, 0x2 the index and 0x10 a full rebind. Score fields update under mask 0x11 and the
 * badge under 0x12. A record whose state is not 1 keeps its row, but its hint is gray and an
 * off-shelf hint is passed to the click binding. Inside executeBindings, bits 0x20 and 0x80 record
 * which branch of the badge-color chain was taken, so the second and third checks run only when
 * the earlier ones fail.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.ScoreBean2;

import com.fennonex.gqjianpu.R;

public class SongScoreBinding extends BaseScoreBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two guidelines have no binding tag and are found by id into slots 6 and 7.
        sViewsWithIds.put(R.id.guideline_1, 6);
        sViewsWithIds.put(R.id.guideline_2, 7);
    }

    public long dirtyFlags = -1L;

    @NonNull public final ConstraintLayout root;

    public SongScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 are tagged views and 6 and 7 are the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SongScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (Guideline) bindings[6]
            , (Guideline) bindings[7], (TextView) bindings[4], (TextView) bindings[5]
            , (AppCompatTextView) bindings[1], (TextView) bindings[2]);
        
        this.tvName.setTag(null);
        this.tvValue.setTag(null);
        this.tvUnit.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvBadge.setTag(null);
        this.tvHint.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16L is 0x10, which matches both the 0x11 and 0x12 masks, so a full rebind refreshes
            // every view.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids: 15 is the score, 36 the index, and 2 and 3 the two text setters. The index cast
        // unboxes into an int, so a null value for id 36 throws NullPointerException.
        if (15 == variableId) {
            setScore((ScoreBean2) variable);
        }
        else if (36 == variableId) {
            setScoreIndex((Integer) variable);
        }
        else if (2 == variableId) {
            setFirstText((String) variable);
        }
        else if (3 == variableId) {
            setSecondText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScore(@Nullable ScoreBean2 Name) {
        this.mScore = Name;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setScoreIndex(int scoreIndex) {
        this.mScoreIndex = scoreIndex;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Takes and clears the bits under the lock so a setter running mid-pass triggers a new
            // pass.
            this.dirtyFlags = 0;
        }
        ScoreBean2 Name = this.mScore;
        int Index = this.mScoreIndex;
        String upload_user_name = null;
        int hit_num = 0;
        String tonality = null;
        String learning_name = null;
        int learning_id = 0;
        Integer state = null;
        String detailUrl = null;
        String offShelfHint = null;
        int tvHintTextColor = 0;
        boolean isFirst = false;
        boolean isSecond = false;
        String badgeText = null;
        int otherBadgeColor = 0;

        if ((dirtyFlags & 0x11L) != 0L) {
            // A null score leaves learning_id at 0 and state null, so the row is treated as not
            // listed.
            if (Name != null) {
                // read Name.upload_user_name
                upload_user_name = Name.getUpload_user_name();
                // read Name.hit_num
                hit_num = Name.getHit_num();
                // read Name.tonality
                tonality = Name.getTonality();
                // read Name.learning_name
                learning_name = Name.getLearning_name();
                // read Name.learning_id
                learning_id = Name.getLearning_id();
                // read Name.state
                state = Name.getState();
            }
            // For example, learning_id 57 gives a detail target ending in 57.
            detailUrl = "ccpiano://detail/single/" + learning_id;
            // state 1: the score is still listed
            boolean isListed = ViewDataBinding.safeUnbox(state) == 1;
            if ((dirtyFlags & 0x11L) != 0L) {
                if (isListed) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // Listed rows get the first color and an empty hint; other rows get the second color
            // and the off-shelf text.
            tvHintTextColor = isListed ? -16777216 : -6710887;
            offShelfHint = isListed ? "" : "该曲谱已下架";
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            isFirst = Index == 0;
            if ((dirtyFlags & 0x12L) != 0L) {
                if (isFirst) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // the badge shows the 1-based index
            badgeText = String.valueOf(Index + 1);
        }
        // Runs only if 0x20 was set just above, that is, when the index was recomputed and is not
        // 0.
        if ((dirtyFlags & 0x20L) != 0L) {
            isSecond = Index == 1;
            if ((dirtyFlags & 0x20L) != 0L) {
                if (isSecond) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x80 is set only when the index is neither 0 nor 1, so this decides between index 2 and
        // everything else.
        if ((dirtyFlags & 0x80L) != 0L) {
            boolean isThird = Index == 2;
            if ((dirtyFlags & 0x80L) != 0L) {
                if (isThird) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            otherBadgeColor = isThird ? -740291 : -2834264;
        }
        // With 0x20 set and index 1, the second-place color overrides. Without 0x20 (index 0, or
        // no index change) the value is reset to 0, which goes unused.
        if ((dirtyFlags & 0x20L) != 0L) {
            if (isSecond) {
                otherBadgeColor = -170160;
            }
        }
        else {
            otherBadgeColor = 0;
        }
        // indexes 0, 1 and 2 each get their own badge color, all others share one
        int tvBadgeTextColor = (dirtyFlags & 0x12L) != 0L ? (isFirst ? -260350 : otherBadgeColor) : 0;
        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(this.tvName, upload_user_name);
            BindingAdapters.formatPageView(this.tvValue, hit_num);
            TextViewBindingAdapter.setText(this.tvUnit, tonality);
            // The whole row becomes the click target, and offShelfHint is passed as the last
            // argument.
            BindingAdapters.bindJumpClick(this.root, detailUrl, null, "onClickArtistScore", null, offShelfHint);
            TextViewBindingAdapter.setText(this.tvHint, learning_name);
            this.tvHint.setTextColor(tvHintTextColor);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // The badge updates only when the index changes or on a full rebind.
            TextViewBindingAdapter.setText(this.tvBadge, badgeText);
            this.tvBadge.setTextColor(tvBadgeTextColor);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
public void setFirstText(@androidx.annotation.Nullable String firstText) {
    }
public void setSecondText(@androidx.annotation.Nullable String secondText) {
    }

}
