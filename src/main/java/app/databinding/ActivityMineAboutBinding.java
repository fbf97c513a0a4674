/*
 * Binds the about screen: a guideline, an icon, version and update views, a protocol text, and an
 * included toolbar layout held as a ToolbarTitleBinding. Changes to that included binding arrive
 * through onFieldChange with local id 0, and onChangeToolbar turns them into dirty bit 1. Pending
 * checks, invalidation, execution and lifecycle owners are all forwarded to the included binding
 * after this binding handles its own dirtyFlags, so the toolbar rebinds in step with the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;

public class ActivityMineAboutBinding extends BaseGuidelineBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Seven slots; the include at root index 0 is layout_toolbar, placed in slot 1 and cast to
        // ToolbarTitleBinding in the array constructor.
        includes = new IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{com.fennonex.gqjianpu.R.layout.layout_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline, 2);
        viewIds.put(androidx.work.R.id.icon, 3);
        viewIds.put(R.id.version, 4);
        viewIds.put(R.id.update, 5);
        viewIds.put(R.id.protocol, 6);
    }

    /**
     * Starts at -1; the constructor's call to invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout root;

    public ActivityMineAboutBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, viewIds));
    }

    public final boolean onChangeToolbar(ToolbarTitleBinding toolbar, int fieldId) {
        // Field id 0 means the included binding as a whole changed: it sets bit 1 and returns true
        // so a rebind follows; any other field id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // This binding may be clean while the toolbar still has work, so the included binding is
        // asked as well.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidates the toolbar too, before scheduling this binding's rebind.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Only the included toolbar has bindings to run; this binding's own pass just clears its
        // flags.
        ViewDataBinding.executeBindingsOn(included);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Keeps the included toolbar on the same lifecycle owner as this binding.
        included.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int id, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed, matching the count of 1 passed to the
        // superclass.
        if (id != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarTitleBinding) object, fieldId);
    }

    public ActivityMineAboutBinding(DataBindingComponent component, View view, Object[] bindings) {
        // One local field is observed, the included toolbar; the other slots are cast by position,
        // so R.id.version at slot 4 becomes the last TextView argument.
        super(component, view, 1, (Guideline) bindings[2], (ImageView) bindings[3], (TextView) bindings[6], (ToolbarTitleBinding) bindings[1], (MaterialButton) bindings[5], (TextView) bindings[4]);
        root = (ConstraintLayout) bindings[0];
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
