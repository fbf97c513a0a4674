/*
 * Shows an icon whose image resource is chosen from an int count. setCount stores the count and
 * sets bit 0x2, and invalidateAll sets bit 0x4. executeBindings passes the count to
 * BindingAdapters.loadImageRes whenever either bit is set. The enter text view and the root are
 * only held for access.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import com.fennonex.gqjianpu.R;

public class ScoreEnterBindingImpl extends CounterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // The enter text view has an id but no expression, so it takes slot 2.
        viewsWithIds.put(R.id.enter, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ScoreEnterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the icon at 1 and the enter text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ScoreEnterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the text at slot 2 and the icon at slot 1; the root stays here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh.
                mDirtyFlags = 0x4L;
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
        // Ids 58 and 33 go to setLimit and setCount, and the (int) casts unbox the values; any
        // other id returns false.
        if (58 == variableId) {
            setLimit((int) variable);
        }
        else if (33 == variableId) {
            setCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLimit(int Limit) {
    }
    /**
     * Bit 0x2 makes executeBindings pass the new count to the icon.
     */
    @Override
    public void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = this.count;

        // Mask 0x6 covers a count change or a full refresh; the count, for example 3, goes
        // unchanged to loadImageRes, which chooses the image.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImageRes(this.icon, count);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
