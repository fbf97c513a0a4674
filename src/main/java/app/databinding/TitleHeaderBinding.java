/*
 * Binds a title string to a header layout. setTitle stores it in the base class's text field,
 * marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2. executeBindings clears
 * the bits under the lock and writes the string into titleView when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fennonex.gqjianpu.R;

public class TitleHeaderBinding extends TitleBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The header title view is located by id into slot 2 and passed to the base class; slot 0
        // is the root layout and slot 1 is titleView.
        sViewsWithIds.put(R.id.tvCreateScoreHeadTitle, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleView;
    public long mDirtyFlags = -1L;

    public TitleHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TitleHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 52 is the only one accepted; other ids return false, and a value that is not
        // a String fails the cast.
        if (52 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Even an unchanged or null title marks the binding dirty and requests another pass.
     */
    public void setTitle(@Nullable String Title) {
        this.text = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.text;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title is passed to setText as is, and the title is written on the first pass
            // because the constructor's invalidateAll sets bit 0x2.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
}
