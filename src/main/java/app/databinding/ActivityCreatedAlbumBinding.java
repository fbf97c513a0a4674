/*
 * Wires a layout's views into the fields inherited from ProgressFormBinding, but binds no data to
 * any of them. The constructor fills eight view slots and hands seven to the superclass in its
 * parameter order. The root is kept here. A single dirty bit, 0x2, is set by invalidateAll and
 * cleared by executeBindings, which writes nothing to the views. The one accepted variable, id 7,
 * is taken and then dropped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class ActivityCreatedAlbumBinding extends ProgressFormBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills. The
        // constructor reads these slots by number, so changing a slot here means changing the
        // matching cast below.
        sViewsWithIds.put(R.id.tvComplete, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.layoutNick, 3);
        sViewsWithIds.put(com.mobile.auth.R.id.content, 4);
        sViewsWithIds.put(R.id.ivNickDelete, 5);
        sViewsWithIds.put(R.id.btnCheck, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ActivityCreatedAlbumBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root at slot 0 plus the seven views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityCreatedAlbumBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Nothing is observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (fennonex.ui.widget.LoadingProgress) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout left on the root before setRootTag stores this binding on it,
        // so the binding can be found from the root view.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by the single
                // invalidate bit.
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
        // 7 is the id handled here. Any other id returns false, so the caller knows the variable
        // was not consumed.
        if (7 == variableId) {
            setChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores no field, sets no dirty bit and requests no rebind, so calling it has no effect on
     * the views.
     */
    public void setChecked(@Nullable Boolean Checked) {
        // the value is not used by this layout
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Only clears the flags; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
