/*
 * Binds a layout of six mapped views plus the root to the fields of BasePositionBinding, with one
 * variable, position, that is stored but never written into any view. The two-argument constructor
 * scans the inflated view with mapBindings into a seven-slot array. The array constructor hands
 * slots 1–6 to the superclass, keeps slot 0 as the root and ends with invalidateAll. dirtyFlags is
 * the only state the other methods share, and each access to it synchronizes on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class ActivityCompetitionSelectGroupBinding extends BasePositionBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids
        // start at 1.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.loading, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.ok, 3);
        viewIds.put(R.id.banner, 4);
        viewIds.put(R.id.song, 5);
        viewIds.put(R.id.recycler_view, 6);
    }

    /**
     * Starts at -1 so the binding counts as pending, but the constructor's call to invalidateAll
     * replaces it with 2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout root;

    public ActivityCompetitionSelectGroupBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Seven slots: the root plus the six ids in viewIds; no included layouts are passed.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, includes, viewIds));
    }

    @Override
    public void setPosition(int position) {
        // Only stores the value; it sets no dirty bit and requests no rebind, so no view sees the
        // change.
        this.mPosition = position;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; requestRebind then schedules executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view reads a variable, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        if (28 == variableId) {
            // Id 28 is the only one accepted; a null value fails here when it is unboxed to int.
            setPosition((int) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public ActivityCompetitionSelectGroupBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are cast by position: for example, R.id.banner was put at 4, so bindings[4] goes
        // in as the AppCompatImageView; zero local fields are observed.
        super(component, view, 0, (AppCompatImageView) bindings[4], (View) bindings[1], (MaterialButton) bindings[3], (RecyclerView) bindings[6], (TextInputEditText) bindings[5], (Toolbar) bindings[2]);
        root = (ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view so it can
        // be found from the view later.
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }
}
