/*
 * Hands a dialog layout's views to CommentsDialogBinding fields and binds no data. The constructor
 * resolves ten views from the mapBindings array and passes them to the superclass, clearing only
 * the tag on inputLayout itself. invalidateAll then schedules a pass whose executeBindings does
 * nothing but reset the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CommentReplyBinding extends CommentsDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 9; slot 0, the ConstraintLayout, is found through its binding tag.
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.loading, 1);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.total, 2);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.line, 3);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.close, 4);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.comment_line, 5);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.reply_content, 6);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.recycler_view, 7);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.empty, 8);
        sViewsWithIds.put(com.fennonex.gqjianpu.R.id.retry, 9);
    }

    public CommentReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 matches the highest index, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CommentReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional: their order must match the superclass constructor, and each
        // cast throws ClassCastException if the layout's view at that slot has another type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.inputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so a full invalidate is the whole of the pending state.
                mDirtyFlags = 0x1L;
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
        // No variables are kept: every id is reported as handled and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // No view depends on data, so a bind pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
