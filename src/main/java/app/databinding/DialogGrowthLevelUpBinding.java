/*
 * Binds a level-up dialog to two ints, a current level and a current exp. The level sets the text
 * and the shared visibility of three views, and the exp fills two texts. Setters set bit 0x1
 * (level) or 0x2 (exp) under the lock and request a rebind, while invalidateAll sets 0x4, which
 * counts as a change to both. executeBindings snapshots and clears the bits and only touches views
 * whose input changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mobile.auth.R;

public class DialogGrowthLevelUpBinding extends GrowthLevelUpDialogBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    static {
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.ok, 7);
    }

    public DialogGrowthLevelUpBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public DialogGrowthLevelUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no fields are observed; the views are taken by their slot in the
        // 8-slot array.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.levelText.setTag(null);
        this.descText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.closeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts ids 19 and 44, and the Integer value is unboxed into the int setter parameter.
        if (19 == variableId) {
            setCurrentLevel((java.lang.Integer) variable);
        } else if (44 == variableId) {
            setCurrentExp((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCurrentLevel(int CurrentLevel) {
        this.mCurrentLevel = CurrentLevel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setCurrentExp(int CurrentExp) {
        this.mCurrentExp = CurrentExp;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int currentLevel = mCurrentLevel;
        int currentExp = mCurrentExp;
        // 0x5 is the level bit or a full invalidation.
        long levelDirty = dirtyFlags & 0x5L;
        int levelVisibility = 0;
        java.lang.String levelLabel = null;
        java.lang.String levelValueText;
        if (levelDirty != 0L) {
            // Example: level 3 gives the text "3" and visibility 0 (VISIBLE), while level 0 gives
            // "0" and 8 (GONE).
            levelValueText = java.lang.String.valueOf(currentLevel);
            int levelIsZero = currentLevel == 0 ? 1 : 0;
            if (levelDirty != 0L) {
                // These bits only record the branch in the local copy; nothing below reads them.
                dirtyFlags |= levelIsZero != 0 ? 0x10L : 0x8L;
            }
            // hidden while the value is zero
            if (levelIsZero != 0) {
                levelVisibility = 8;
            }
        } else {
            levelValueText = null;
        }
        long expDirty = 0x6L & dirtyFlags;
        java.lang.String congratsText;
        if (expDirty != 0L) {
            // Both texts come from the exp value alone: an exp of 3 gives "LV.3", and the second
            // text ends in "LV.3!".
            levelLabel = "LV." + currentExp;
            java.lang.String congratsPrefix = "恭喜你升级到LV." + currentExp;
            congratsText = congratsPrefix + "!";
        } else {
            congratsText = null;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, levelValueText);
            // One visibility value drives levelText, descText and titleText, so the three appear
            // and hide together.
            this.levelText.setVisibility(levelVisibility);
            this.descText.setVisibility(levelVisibility);
            this.titleText.setVisibility(levelVisibility);
        }
        if (expDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, levelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closeText, congratsText);
        }
    }
}
