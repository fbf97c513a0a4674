/*
 * Binding for a dialog layout with one String variable. mapBindings fills eleven slots, eight of
 * them by id from sViewsWithIds and the bottom bar in slot 6 by its tag, and the second
 * constructor hands slots 0 to 9 to the superclass. setTitle stores the value and sets dirty bit
 * 0x1, while invalidateAll sets bit 0x2. Either bit makes executeBindings write the title into
 * hintView on the next pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import com.fennonex.gqjianpu.R;

/**
 * Binds the variable-operation dialog: three bottom buttons, two top texts, the title, the divider
 * and the operation list by id; the bottom bar by its binding tag. The title variable sets the
 * title text.
 */
public class RecyclerPageBindingImpl extends DialogVariableOperationBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnCenterBottom, 1);
        sViewsWithIds.put(R.id.btnLeftBottom, 2);
        sViewsWithIds.put(R.id.btnRightBottom, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.tvLeftTop, 7);
        sViewsWithIds.put(R.id.tvRightTop, 8);
        // Slot 6 is left out of the id map; the cast at that index relies on the bottom bar's
        // binding tag.
        sViewsWithIds.put(R.id.tvTitle, 9);
    }

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * -1 sets every bit, so a binding is pending from construction even before invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public RecyclerPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public RecyclerPageBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (View) bindings[4]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a title bit set earlier is dropped. That changes
            // nothing, because 0x2 alone also passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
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
        boolean variableSet = true;
        // 78 is the one id accepted; any other id returns false, which tells the caller the
        // variable was not taken.
        if (78 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null title is stored and later bound like any other value.
     */
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 78 are notified at once, while the view update waits for the
        // rebind that follows.
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        // Example: after construction the flags hold 0x2, and 0x2 & 0x3 = 2, so the text is set
        // even while title is still null. After setTitle alone, 0x1 & 0x3 = 1 also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.hintView, title);
        }
    }
}
