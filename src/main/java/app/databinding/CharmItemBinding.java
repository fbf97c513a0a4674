/*
 * Binds a charm record to a row of three text views: the send time, a score line made of a fixed
 * prefix plus the score, and the origin description. Setting the record sets dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the object's lock and
 * rewrites all three views when either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fennonex.network.bean.CharmBean;

public class CharmItemBinding extends CharmBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Begins with all bits set; the constructor's invalidateAll call replaces that with 0x2, so
     * the first pass writes every view.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootView;

    public CharmItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public CharmItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots 2, 3 and 1 become the superclass's levelText, rankText and valueText, in
        // that order, and slot 0 is the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.levelText.setTag(null);
        this.rankText.setTag(null);
        this.valueText.setTag(null);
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
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the only accepted variable; any other id returns false, and a value that is not
        // a CharmBean fails the cast with ClassCastException.
        if (15 == variableId) {
            setCharm((fennonex.network.bean.CharmBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCharm(@Nullable CharmBean Charm) {
        this.charm = Charm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the change before requestRebind schedules executeBindings, so the
        // views update on a later pass, not inside this call.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags inside the lock lets a setter that runs during binding
            // leave its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        fennonex.network.bean.CharmBean charm = this.charm;
        long charmDirty = dirtyFlags & 0x3L;
        java.lang.String charmSend_time = null;
        java.lang.Object charmScore = null;
        java.lang.String charmOrigin_desc;
        java.lang.String scoreText;
        if (charmDirty != 0L) {
            if (charm != null) {
                charmSend_time = charm.getSend_time();
                charmOrigin_desc = charm.getOrigin_desc();
                charmScore = charm.getScore();
            } else {
                charmSend_time = null;
                charmOrigin_desc = null;
            }
            // getScore returns an Object, so string concatenation turns it into text; for a score
            // of 5 the view shows the prefix followed by 5.
            scoreText = "魅力值 +" + charmScore;
        } else {
            scoreText = null;
            charmOrigin_desc = null;
        }
        if (charmDirty != 0L) {
            TextViewBindingAdapter.setText(levelText, charmSend_time);
            TextViewBindingAdapter.setText(rankText, scoreText);
            TextViewBindingAdapter.setText(valueText, charmOrigin_desc);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
