/*
 * Binds an album-detail layout with an included toolbar to two variables, a title string and a
 * DetailAlbumBean.Detail, and writes their values into an image view and two edit fields. The
 * setters and the toolbar's change callback only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits under the instance lock, clears them, and
 * updates only the views whose bits are set. It then always runs the included toolbar binding.
 * invalidateAll marks both this binding and the toolbar dirty, and the constructor calls it to
 * force the first full bind.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.BindingAdapters;
import fennonex.network.bean.DetailAlbumBean;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AlbumDetailBinding6 extends AlbumDetailBinding5 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 and 6 to 11 of the 12-entry bindings array. Slots 1 to 3 are not
     * listed, so mapBindings finds them through the layout's binding tags, which the constructor
     * then clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Registers layout_toolbar as an include on the root, stored in slot 5. Its binding
        // arrives as bindings[5], cast to ToolbarTitleBinding.
        sIncludes.setIncludes(0
                , new String[]{"layout_toolbar"}, new int[]{5}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.label, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.label2, 9);
        sViewsWithIds.put(R.id.description_layout, 10);
        sViewsWithIds.put(R.id.save, 11);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // we initialize all bound variable values to an invalid state to know if we've
    // already loaded the values or not
    public long mDirtyFlags = -1L;

    public AlbumDetailBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12,
                        sIncludes, sViewsWithIds));
    }

    public AlbumDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single case 0 that
        // onFieldChange sends to the toolbar. The slot numbers in the casts must match the tables
        // in the static block.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[1], (TextInputEditText) bindings[3], (TextInputLayout) bindings[10], (TextView) bindings[7], (TextView) bindings[9], (View) bindings[6], (View) bindings[8], (View) bindings[4], (AppCompatEditText) bindings[2], (MaterialButton) bindings[11], (ToolbarTitleBinding) bindings[5]);
        this.avatarView.setTag(null);
        this.nameEdit.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descEdit.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings fills every bound view even
        // though no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately for
        // a full rebind to reach it.
        this.headerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, since executeBindings always ends by running it.
        if (headerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 66 and 15 are accepted; any other id stores nothing and returns false.
        if (66 == variableId) {
            setTitle((String) variable);
        } else if (15 == variableId) {
            setDetail((DetailAlbumBean.Detail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 makes executeBindings refresh the image source as well as both edit fields.
     */
    public void setDetail(@Nullable DetailAlbumBean.Detail _all) {
        this.mDetail = _all;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 0x2 refreshes only the image, since the title decides between itself and the detail's
     * photo address as the image source.
     */
    public void setTitle(@Nullable String _all) {
        this.mAlbumTitle = _all;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarTitleBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1. That bit is in none of the masks in executeBindings, so it
     * causes no update here beyond the toolbar's own rebind.
     */
    public final boolean onToolbarChanged(ToolbarTitleBinding HeaderInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long doubleBindingLong = 0;
        synchronized (this) {
            // Read dirty flags and then reset them.
            doubleBindingLong = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read albumTitle
        String albumTitle = this.mAlbumTitle;
        java.lang.String albumTitleEmptyAlbumTitlePhoto_address = null;
        java.lang.String note = null;
        java.lang.String photo_address = null;
        java.lang.String name = null;
        boolean albumTitleEmpty = false;
        // read detail
        DetailAlbumBean.Detail detail = this.mDetail;

        // Mask 0xe covers title, detail and full invalidate. Derived bit 0x20 means the title is
        // empty and 0x10 that it is not; only 0x20 lets the photo address be read below.
        if ((doubleBindingLong & 0xeL) != 0) {
            albumTitleEmpty = TextUtils.isEmpty(albumTitle);
            if ((doubleBindingLong & 0xeL) != 0) {
                if (albumTitleEmpty) {
                    doubleBindingLong |= 0x20L;
                } else {
                    doubleBindingLong |= 0x10L;
                }
            }
        }
        // A null detail leaves note and name null, so both fields are given null text.
        if ((doubleBindingLong & 0xcL) != 0) {
            if (detail != null) {
                // read detail.note
                note = detail.getNote();
                // read detail.name
                name = detail.getName();
            }
        }
        if ((doubleBindingLong & 0x20L) != 0) {
            if (detail != null) {
                // read detail.photo_address
                photo_address = detail.getPhoto_address();
            }
        }
        if ((doubleBindingLong & 0xeL) != 0) {
            // Example: title "" with a detail holding a photo address gives that address as the
            // image source. Title "cover" gives "cover" whatever the detail holds. An empty title
            // with a null detail gives null.
            albumTitleEmptyAlbumTitlePhoto_address = albumTitleEmpty ? photo_address : albumTitle;
        }

        if ((doubleBindingLong & 0xeL) != 0) {
            BindingAdapters.loadImageUrl(this.avatarView, albumTitleEmptyAlbumTitlePhoto_address,
                    null, null, null);
        }
        if ((doubleBindingLong & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, note);
            TextViewBindingAdapter.setText(this.descEdit, name);
        }
        // Runs after this binding's own views on every pass, whatever bits were set.
        executeBindingsOn(headerInfo);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): albumTitle
        flag 2 (0x4L): detail
        flag 3 (0x8L): null
        flag 4 (0x10L): albumTitle.empty ? photo_address : albumTitle
        flag 5 (0x20L): albumTitle.empty ? photo_address : albumTitle
    flag mapping end*/
}
