/*
 * Binds a search result bean to a row with a name text and an abbreviation text. setBean, or
 * setVariable with id 15, stores the bean in the superclass field mResult, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags, reads both strings from the bean when either bit is set, and pushes them to the two text
 * views.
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

import fennonex.network.bean.SearchResultBean;

public class SearchResultBinding2 extends SearchResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView abbreviationText;

    public SearchResultBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root linear layout at 0, which the superclass takes, and the two text
        // views at 1 and 2, which this class keeps.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SearchResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
        );
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.abbreviationText = (TextView) bindings[2];
        this.abbreviationText.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setBean((SearchResultBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setBean(@Nullable SearchResultBean Bean) {
        this.mResult = Bean;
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
        // Taking and clearing the flags in one locked step means a setBean made during this pass
        // leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanLearningName = null;
        SearchResultBean bean = this.mResult;
        String beanAbbreviation = null;

        // Mask 0x3 lets either a new bean or a full refresh re-read the strings. With a null bean
        // both stay null and are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanAbbreviation = bean.getAbbreviation();
                beanLearningName = bean.getLearning_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.nameText, beanLearningName);

                TextViewBindingAdapter.setText(this.abbreviationText, beanAbbreviation);
        }
    }
}
