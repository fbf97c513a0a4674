/*
 * Binds a download options dialog: a title text, send, details and delete rows and a cancel text,
 * all inside a LinearLayout root. It has no variables and observes no fields, so its binding
 * passes only clear dirtyFlags. The two-argument constructor maps the inflated view into six
 * slots. The array constructor passes slots 1–5 to DownloadMoreDialogBinding in reverse slot
 * order, keeps slot 0 as the root and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.work.R;

public class DialogDownloadMoreBinding extends DownloadMoreDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The title id comes from androidx.work.R, imported here as R; the other four ids come
        // from the app's own R class.
        viewIds.put(R.id.title, 1);
        viewIds.put(com.fennonex.gqjianpu.R.id.send, 2);
        viewIds.put(com.fennonex.gqjianpu.R.id.details, 3);
        viewIds.put(com.fennonex.gqjianpu.R.id.delete, 4);
        viewIds.put(com.fennonex.gqjianpu.R.id.cancel, 5);
    }

    /**
     * Starts at -1; the constructor's call to invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout root;

    public DialogDownloadMoreBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Six slots: the root plus the five ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, viewIds));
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so only the flags are reset.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public DialogDownloadMoreBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed in reverse: R.id.cancel at slot 5 is the first argument, and the title
        // at slot 1 is the last.
        super(component, view, 0, (TextView) bindings[5], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[1]);
        root = (LinearLayout) bindings[0];
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int id, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
