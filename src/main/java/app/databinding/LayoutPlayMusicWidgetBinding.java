/*
 * Maps the mini player bar's root and four child views from the slots mapBindings fills into typed
 * final fields, and keeps a single dirty bit. invalidateAll sets the bit and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. setVariable and onFieldChange both
 * return false, so no variable or observed field can set the bit again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The mini player bar: two checked texts and two images, found through their binding tags. The
 * layout has no variables, so a rebind has nothing to compute.
 */
public class LayoutPlayMusicWidgetBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatCheckedTextView checkedTextPrimary;
    @NonNull
    public final AppCompatCheckedTextView checkedTextSecondary;
    @NonNull
    public final AppCompatImageView imagePrimary;
    @NonNull
    public final AppCompatImageView imageSecondary;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, the only bit
     * this binding uses.
     */
    public long mDirtyFlags = -1;

    public LayoutPlayMusicWidgetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, then binding_1 to binding_4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutPlayMusicWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot order decides which view lands in which field. Each cast throws ClassCastException
        // if the view in that slot is of another type.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkedTextPrimary = (AppCompatCheckedTextView) bindings[1];
        this.checkedTextPrimary.setTag(null);
        this.checkedTextSecondary = (AppCompatCheckedTextView) bindings[2];
        this.checkedTextSecondary.setTag(null);
        this.imagePrimary = (AppCompatImageView) bindings[3];
        this.imagePrimary.setTag(null);
        this.imageSecondary = (AppCompatImageView) bindings[4];
        this.imageSecondary.setTag(null);
        // After the child tags are cleared, this attaches the binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests the single rebind that clears the flag. Nothing on screen changes, because no
        // view is written.
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so any variable passed in is reported as unknown and
        // ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so hasPendingBindings turns false after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
