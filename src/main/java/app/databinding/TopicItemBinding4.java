/*
 * Binds one topic bean to a row: the title goes to titleView, which is enabled only when the
 * topic's enable flag is true, and a join-count line goes to nameText. setTopic, which setVariable
 * also reaches, stores the topic and sets bit 0x1; invalidateAll sets bit 0x2. executeBindings
 * clears the flags under the lock and refreshes all three view properties whenever either bit is
 * set. A null topic or a null join count still shows a count of zero rather than a blank line.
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

import fennonex.network.bean.TopicBean;

public class TopicItemBinding4 extends TopicItemBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1: topic changed, 0x2: invalidateAll
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView titleView;

    public TopicItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TopicItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.nameText.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last, so the row is bound even before any topic is set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x2 alone passes the 0x3 mask below.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTopic(@Nullable TopicBean Bean) {
        // Null is accepted here and turns into zero-count, disabled defaults at bind time.
        this.topic = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only variable id 15 is accepted; other ids return false and leave the topic untouched.
        if (15 == variableId) {
            setTopic((TopicBean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setTopic during binding schedules another
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicBean bean = this.topic;
        long beanDirtyFlags = dirtyFlags & 0x3L;
        // Defaults are set at declaration, so a null bean leaves the title null and the view
        // disabled.
        java.lang.String beanTitle = null;
        boolean beanEnable = false;
        java.lang.Integer beanJoinNum = null;
        java.lang.String beanJoinNumText = null;

        if (beanDirtyFlags != 0) {
            if (bean != null) {
                // read bean.enable
                beanEnable = bean.getEnable();
                // read bean.title
                beanTitle = bean.getTitle();
                // read bean.join_num
                beanJoinNum = bean.getJoin_num();
            }

            // read safeUnbox(bean.join_num) + ("人参与")
            beanJoinNumText = ViewDataBinding.safeUnbox(beanJoinNum) + "人参与";
        }
        if (beanDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.nameText, beanJoinNumText);
            // The enabled state is set before the text; a null bean leaves titleView disabled.
            this.titleView.setEnabled(beanEnable);
            TextViewBindingAdapter.setText(this.titleView, beanTitle);
        }
    }
}
