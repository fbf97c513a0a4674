/*
 * Binds a layout holding a title text, an icon and a horizontal list to two variables: a label
 * string and a selected flag. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose input changed. The label drives the title text and the flag drives the icon's
 * visibility. The list and the title view found by id are looked up but never updated here.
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

public class CreateFolderBinding extends BaseCreateFolderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids land at slots 3 and 4 of the array that mapBindings fills; the
        // constructor casts slots 0 to 2 itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCreateFolderTitle, 3);
        sViewsWithIds.put(R.id.rvCreateFolder, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks the label changed, 0x2 the selected flag and 0x4 a full rebind; the starting
     * -1 is overwritten by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;
    public CreateFolderBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Five slots cover indices 0 to 4 used below, and a null includes table means no included
        // layouts are expected.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }
    public CreateFolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (HorizontalRecyclerView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // The tags of the views cast from slots 0 to 2 are reset to null, and setRootTag then
        // marks the root.
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Setting the full-rebind bit here makes the first pass push both variables even if no
        // setter has run, so the icon starts GONE and the title gets a null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces pending bits with 0x4, which both masks in
                // executeBindings include.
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
            // Unknown ids return false so a caller can tell the variable is not part of this
            // layout; a value of the wrong type fails the cast with ClassCastException.
            if (52 == variableId) {
                setLabel((String) variable);
            }
            else if (48 == variableId) {
                setSelected((Boolean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable String FolderTitle) {
        this.mLabel = FolderTitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean FolderVisible) {
        this.mSelected = FolderVisible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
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
            // Copying and clearing inside the lock means a setter running during binding adds its
            // bit to the fresh field and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String folderTitle = mLabel;
        int folderVisibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean folderVisible = mSelected;

        // Example: with only setSelected(true) pending, the flags are 0x2, so 0x2 & 0x6 shows the
        // icon while 0x2 & 0x5 is zero and the title is left alone; a null flag unboxes to false
        // and hides the icon.
        if ((dirtyFlags & 0x6L) != 0) {
                    folderVisibleViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(folderVisible) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.icon.setVisibility(folderVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, folderTitle);
        }
    }
    @NonNull
    public  final AppCompatTextView titleText;
}
