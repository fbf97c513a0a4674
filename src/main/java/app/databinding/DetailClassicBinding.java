/*
 * Binds a detail item and a selected flag onto a six-view layout: a description whose line limit
 * and expand/collapse toggle follow the selected flag, plus name, performer and hit-count texts.
 * Each setter stores its value, sets its dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears the bits under the same lock and updates only the views
 * whose inputs changed. invalidateAll, run at the end of construction, makes the first pass update
 * every view.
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

import fennonex.network.bean.DetailClassicBean;

import com.fennonex.gqjianpu.R;

public class DetailClassicBinding extends ClassicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Bit 0x1: selected, 0x2: classic, 0x4: full rebind.
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView performerText;
    @NonNull
    public final TextView hitNumText;

    /**
     * Maps the six views of the inflated root, with no included layouts and no id-only views, into
     * an array for the array constructor.
     */
    public DetailClassicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public void setClassic(@Nullable DetailClassicBean.DetailClassic classic) {
        this.mClassic = classic;

        // The lock pairs with executeBindings, which reads and clears the flags under it, so a bit
        // set here is either seen by the running pass or kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x4 lies in both the 0x5 and 0x6
            // masks and so makes every view update on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        final boolean bindingSelected;
        final DetailClassicBean.DetailClassic bindingClassic;
        long dirtyFlags;
        final int maxLines;
        final String expandText;
        final String performerName;
        final int hitNum;
        final String name;
        final String workDescribe;

        // Snapshot and clear in one locked step, so a setter running during this pass leaves fresh
        // bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        bindingSelected = this.mSelected;
        bindingClassic = this.mClassic;

        // Mask 0x5 means selected changed or a full rebind: with selected false the description is
        // cut to 2 lines and the toggle shows the expand string; with true the limit becomes
        // Integer.MAX_VALUE and the toggle shows the collapse string.
        if (!((dirtyFlags & 0x5L) == 0L)) {
            maxLines = !bindingSelected ? 2 : Integer.MAX_VALUE;
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= bindingSelected ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= bindingSelected ? 0x40L : 0x20L;
            }
            if (bindingSelected) {
                expandText = this.checkedText.getResources().getString(R.string.composer_view_collapse);
            } else {
                expandText = this.checkedText.getResources().getString(R.string.composer_view_expand);
            }
        } else {
            maxLines = 0;
            expandText = null;
        }
        // Mask 0x6 means the item changed or a full rebind; a null item clears the three texts and
        // shows a hit count of 0 rather than skipping them.
        if ((dirtyFlags & 0x6L) == 0L) {
            performerName = null;
            hitNum = 0;
            name = null;
            workDescribe = null;
        } else if (bindingClassic == null) {
            performerName = null;
            hitNum = 0;
            name = null;
            workDescribe = null;
        } else {
            performerName = bindingClassic.getPerformer_name();
            hitNum = bindingClassic.getHit_num();
            name = bindingClassic.getName();
            workDescribe = bindingClassic.getWork_describe();
        }

        if ((dirtyFlags & 0x5L) != 0L) {
            this.checkedText.setChecked(bindingSelected);
            TextViewBindingAdapter.setText(this.checkedText, expandText);
            this.countText.setMaxLines(maxLines);
        }

        // An update caused only by selected returns here, leaving the item-driven texts as they
        // were.
        if ((dirtyFlags & 0x6L) == 0L) {
            return;
        }

        BindingAdapters.setHtmlText(this.countText, workDescribe);
        TextViewBindingAdapter.setText(this.nameText, name);
        TextViewBindingAdapter.setText(this.performerText, performerName);
        BindingAdapters.formatPageView(this.hitNumText, hitNum);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns true only for ids 40 and 15; any other id returns false, so the caller can tell
        // the variable is not part of this layout.
        switch (variableId) {
            case 40:
                setSelected((boolean) value);
                return true;
            case 15:
                setClassic((DetailClassicBean.DetailClassic) value);
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass receives an observable-field count of 0, so there is nothing to react to.
        return false;
    }

    /**
     * Slots 5 and 4 go to the superclass as the toggle and description views, slots 0 to 3 to this
     * class's fields; each view's tag is reset to null once the view is taken.
     */
    public DetailClassicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (CheckedTextView) bindings[5],
                (TextView) bindings[4]);

        this.checkedText.setTag(null);
        this.countText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.performerText = (TextView) bindings[2];
        this.performerText.setTag(null);
        this.hitNumText = (TextView) bindings[3];
        this.hitNumText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
