/*
 * Binds one score row: the learning name, the category name and a formatted hit count, plus an
 * index view found by id. Setting the score raises a dirty bit. executeBindings then reads the
 * three fields and writes them to their views in one pass. The root linear layout is handed to the
 * base class as its container instead of being kept in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.ScoreBean2;

import com.fennonex.gqjianpu.R;

public class ScoreItemBinding3 extends ScoreBinding4  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 4 is the index view. Slots 0 to 3, the root and the three text views, are found
        // through layout tags.
        sViewsWithIds.put(R.id.index, 4);
    }
    // views
    @NonNull
    public final TextView mLearningNameView;
    @NonNull
    public final TextView mCategoryNameView;
    @NonNull
    public final TextView mHitNumView;

    public ScoreItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the root, the learning name, the category name, the hit count and
        // the index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ScoreItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (LinearLayout) bindings[0]
            );
        this.mLearningNameView = (TextView) bindings[1];
        this.mLearningNameView.setTag(null);
        this.mCategoryNameView = (TextView) bindings[2];
        this.mCategoryNameView.setTag(null);
        this.mHitNumView = (TextView) bindings[3];
        this.mHitNumView.setTag(null);
        // container is the root from slot 0, so its tag is cleared here once the base class holds
        // it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind, and bit 0x1 marks a changed score.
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
            // Only id 15 is accepted. Any other id returns false.
            if (15 == variableId) {
                setScore((ScoreBean2) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setScore(@Nullable ScoreBean2 Score) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock keeps bits raised by a setScore call that runs
            // meanwhile for the next pass.
            mDirtyFlags = 0;
        }
        int ScoreHit_num1 = 0;
        ScoreBean2 Score2 = mScore;
        java.lang.String ScoreLearning_name3 = null;
        java.lang.String ScoreCategory_name4 = null;

        // With no score, the names stay null and the hit count stays 0, and these blank values are
        // still written below.
        if ((dirtyFlags & 0x3L) != 0 && Score2 != null) {
            ScoreHit_num1 = Score2.getHit_num();
            ScoreLearning_name3 = Score2.getLearning_name();
            ScoreCategory_name4 = Score2.getCategory_name();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mLearningNameView, ScoreLearning_name3);
            TextViewBindingAdapter.setText(this.mCategoryNameView, ScoreCategory_name4);
            // The hit count goes through formatPageView rather than being set as plain text, so
            // that adapter decides how it is displayed.
            BindingAdapters.formatPageView(this.mHitNumView, ScoreHit_num1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
