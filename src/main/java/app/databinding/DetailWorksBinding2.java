/*
 * Binds a work entry: its name, performer and hit count, plus a description that a checkable
 * toggle collapses or expands. Two variables drive it, each with its own dirty bit: a selected
 * flag for the expand state and the work item for the content. executeBindings works out the
 * toggle label and the line limit from the flag and reads the work's fields. It then writes each
 * group of views only when that group's bits changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.DetailWorksBean;

import com.fennonex.gqjianpu.R;

public class DetailWorksBinding2 extends WorksItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mRoot;
    @NonNull
    public final TextView mNameView;
    @NonNull
    public final TextView mPerformerView;
    @NonNull
    public final TextView mHitNumView;

    public DetailWorksBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is used, so all six slots come from layout tags. The slots are: root 0, name
        // 1, performer 2, hit count 3, description 4 and toggle 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DetailWorksBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.checkedText.setTag(null);
        this.titleText.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mNameView = (TextView) bindings[1];
        this.mNameView.setTag(null);
        this.mPerformerView = (TextView) bindings[2];
        this.mPerformerView.setTag(null);
        this.mHitNumView = (TextView) bindings[3];
        this.mHitNumView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for the selected flag, 0x2 for the work item and 0x4 for a full
                // rebind.
                mDirtyFlags = 0x4L;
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
            if (40 == variableId) {
                // If the value for id 40 is null, the boolean cast unboxes it and throws
                // NullPointerException.
                setSelected((boolean) variable);
            }
            else if (15 == variableId) {
                setWork((DetailWorksBean.DetailWorks) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setWork(@Nullable DetailWorksBean.DetailWorks Work) {
        this.mWork = Work;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Flags are taken and cleared under the lock, and any bits a setter raises meanwhile
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int maxLines12 = 0;
        java.lang.String stringExpand4 = null;
        java.lang.String workPerformer_name5 = null;
        java.lang.String workDescribe6 = null;
        java.lang.String workName7 = null;
        int workHit_num8 = 0;
        boolean Selected9 = mSelected;
        DetailWorksBean.DetailWorks Work10 = mWork;

        if ((dirtyFlags & 0x5L) != 0) {
            if(Selected9) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }

            // When the entry is selected, the toggle shows the collapse string. Otherwise it shows
            // the expand string.
            stringExpand4 = ((Selected9) ? (checkedText.getResources().getString(R.string.composer_view_collapse)) : (checkedText.getResources().getString(R.string.composer_view_expand)));
            // expanded shows every line, collapsed shows two
            maxLines12 = ((Selected9) ? (Integer.MAX_VALUE) : (2));
        }
        // With no work item, the name, performer and description stay null and the hit count stays
        // 0.
        if ((dirtyFlags & 0x6L) != 0 && Work10 != null) {
                workPerformer_name5 = Work10.getPerformer_name();
                workDescribe6 = Work10.getDescribe();
                workHit_num8 = Work10.getHit_num();
                workName7 = Work10.getName();
        }

        // Mask 0x5 updates the toggle's checked state, its label and the description's line limit
        // on a selection change or a full rebind. For example, switching from false to true sets
        // dirtyFlags to 0x1, checks the box, shows the collapse label and raises the limit to
        // Integer.MAX_VALUE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.checkedText.setChecked(Selected9);
            TextViewBindingAdapter.setText(this.checkedText, stringExpand4);
            this.titleText.setMaxLines(maxLines12);
        }
        // Mask 0x6 rewrites the content only when the work changed or on a full rebind. A
        // selection toggle alone leaves the text as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // The description goes through setHtmlText on the same view whose line limit the
            // toggle controls.
            BindingAdapters.setHtmlText(this.titleText, workDescribe6);
            TextViewBindingAdapter.setText(this.mNameView, workName7);
            TextViewBindingAdapter.setText(this.mPerformerView, workPerformer_name5);
            BindingAdapters.formatPageView(this.mHitNumView, workHit_num8);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
