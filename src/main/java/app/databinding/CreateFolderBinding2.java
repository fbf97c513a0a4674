/*
 * Binds a selectable list entry: a subtitle string goes into the title text, and a nullable
 * Boolean selected flag shows or hides an icon view. Setters set dirty bits (0x1 for subtitle, 0x2
 * for selected) and request a rebind, and invalidateAll sets 0x4. executeBindings takes and clears
 * the bits under the lock and updates only the views whose inputs changed. A subtitle change alone
 * therefore leaves the icon's visibility untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fennonex.ui.widget.rv.HorizontalRecyclerView;

import com.fennonex.gqjianpu.R;

public class CreateFolderBinding2 extends HorizontalListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvCreateFolderTitle, 3);
        // Slots 3 and 4 are found by id, while slots 1 and 2 are found by layout tag, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.rvCreateFolder, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    public long dirtyFlags = -1;

    public CreateFolderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at slot 0 and four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CreateFolderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (HorizontalRecyclerView) bindings[4]
                , (AppCompatTextView) bindings[3]);
        this.iconView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is part of both masks in executeBindings, so a full refresh rewrites the
            // icon visibility and the title text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 52 is routed to setSubtitle and id 48 to setSelected; any other id returns false.
        if (52 == variableId) {
            setSubtitle((String) variable);
        } else if (48 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot and the reset happen in the same lock, so a bit set by a concurrent
            // setter survives for the next pass.
            this.dirtyFlags = 0;
        }
        int selectedIconVisibility = 0;
        String subtitle = this.subtitle;
        Boolean selected = this.selected;
        boolean selectedInvisibleGONEViewGONE = false;

        if ((dirtyFlags & 0x6L) != 0) {

            // read ViewDataBinding.safeUnbox(selected)
            selectedInvisibleGONEViewGONE = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x6L) != 0) {
                if (selectedInvisibleGONEViewGONE) {
                    // These branch bits are set only on the local copy and never reach the field.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read selected ? View.VISIBLE : View.GONE
            selectedIconVisibility = selectedInvisibleGONEViewGONE ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconView.setVisibility(selectedIconVisibility);
        }
        // Mask 0x5 means a subtitle change or a full refresh. For example, after setSelected alone
        // the bits are 0x2, so mask 0x6 matches and the icon updates while this text write is
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, subtitle);
        }
    }
}
