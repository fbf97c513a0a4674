/*
 * Binds a collapsing-header screen: an app bar, a collapsing toolbar layout, a background image, a
 * toolbar with its title, a tab layout and a ViewPager2, plus a loading view and a view under
 * R.id.trick. It has no variables and observes no fields, so its binding passes only clear
 * dirtyFlags. The two-argument constructor maps the inflated view into ten slots. The array
 * constructor hands slots 1–9 to BaseCollapsingBinding, keeps slot 0 as the root and ends with
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fennonex.gqjianpu.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class ActivityTopicPlazaBinding extends BaseCollapsingBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // The ids start at 1 because slot 0 holds the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.loading, 1);
        viewIds.put(R.id.app_bar, 2);
        viewIds.put(R.id.toolbar_layout, 3);
        viewIds.put(R.id.trick, 4);
        viewIds.put(R.id.background, 5);
        viewIds.put(R.id.toolbar, 6);
        viewIds.put(R.id.actionbar_title, 7);
        viewIds.put(R.id.tablayout, 8);
        viewIds.put(R.id.viewpager, 9);
    }

    /**
     * Starts at -1; the constructor's call to invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final CoordinatorLayout root;

    public ActivityTopicPlazaBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // Ten slots: the root plus the nine ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, includes, viewIds));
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
            // Bit 1 is the only flag this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing here reads a variable, so a pass only resets the flags, and
            // hasPendingBindings then returns false.
            dirtyFlags = 0L;
        }
    }

    public ActivityTopicPlazaBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are cast by position: R.id.actionbar_title was put at 7, so bindings[7] is the
        // AppCompatTextView passed first; zero local fields are observed.
        super(component, view, 0, (AppCompatTextView) bindings[7], (AppBarLayout) bindings[2], (AppCompatImageView) bindings[5], (View) bindings[1], (TabLayout) bindings[8], (Toolbar) bindings[6], (CollapsingToolbarLayout) bindings[3], (View) bindings[4], (ViewPager2) bindings[9]);
        root = (CoordinatorLayout) bindings[0];
        // Clears the root's tag, then attaches this binding to the root view.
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
