/*
 * Binds a titled list screen: a loading view, a swipe-refresh layout around the charm list, empty
 * and retry views, and an included toolbar. The only variable, title, goes through setTitle, which
 * stores it, sets dirty bit 2 and requests a rebind; executeBindings later writes it into
 * tvAction. dirtyFlags uses three bits: 1 for toolbar changes reported through onFieldChange, 2
 * for the title and 4 for a full invalidation. Every other call is forwarded to the included
 * toolbar after this binding handles its own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fennonex.gqjianpu.R;

public class ActivityPersonalCharmBinding extends BaseTitleListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Eight slots: the root, the include in slot 3, the listed ids in slots 2 and 4–7, and
        // slot 1, which viewIds does not list and which is cast to AppCompatTextView.
        includes = new IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{3}, new int[]{com.fennonex.gqjianpu.R.layout.layout_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.loading, 2);
        viewIds.put(R.id.swipe_refresh_layout, 4);
        viewIds.put(R.id.rvCharmList, 5);
        viewIds.put(R.id.empty, 6);
        viewIds.put(R.id.retry, 7);
    }

    /**
     * Starts at -1; the constructor's call to invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final RelativeLayout root;

    public ActivityPersonalCharmBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, includes, viewIds));
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            // Bit 2 marks the title; notifyPropertyChanged tells observers of property 24, and
            // requestRebind schedules executeBindings.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public final boolean onChangeToolbar(ToolbarTitleBinding toolbar, int fieldId) {
        // Field id 0 sets bit 1 and returns true; other ids report no change.
        if (fieldId == 0) {
            synchronized (this) {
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
        // This binding may be clean while the toolbar still has pending work.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit, tested together with the title bit in executeBindings.
            dirtyFlags = 4L;
        }
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setTitle that runs during the pass
            // sets a fresh bit for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Mask 6 covers bits 2 and 4: after setTitle, flags is 2 and the text is set; after only a
        // toolbar change, flags is 1, 1 & 6 is 0, and tvAction is left alone.
        String value = this.mTitle;

        // Rebind the title when it changed or everything was invalidated
        if ((flags & 6L) != 0L) {
            TextViewBindingAdapter.setText(tvAction, value);
        }
        // The included toolbar runs its own bindings on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(included);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Gives the toolbar the same lifecycle owner.
        included.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled;
        // Id 24, the same id notified in setTitle, is the only one accepted; a value of another
        // type fails the String cast.
        if (24 == variableId) {
            setTitle((String) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int id, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed.
        if (id != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarTitleBinding)object, fieldId);
    }

    public ActivityPersonalCharmBinding(DataBindingComponent component, View view, Object[] bindings) {
        // One local field is observed, the toolbar in slot 3; the other slots are cast by
        // position, so R.id.rvCharmList at 5 becomes the RecyclerView.
        super(component, view, 1, (TextView) bindings[6], (View) bindings[2], (TextView) bindings[7], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[4], (ToolbarTitleBinding) bindings[3], (AppCompatTextView) bindings[1]);
        root = (RelativeLayout) bindings[0];
        root.setTag(null);
        // Clears tvAction's tag the same way as the root's, before this binding is attached to the
        // root.
        tvAction.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
