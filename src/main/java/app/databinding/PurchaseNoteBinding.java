/*
 * Binds a single note text in a purchase layout from an optional title string, falling back to a
 * fixed Chinese notice when the title is null or empty. setTitle stores the string, sets bit 0x1
 * and requests a rebind. executeBindings then picks the text and writes it to noteView.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fennonex.gqjianpu.R;

public class PurchaseNoteBinding extends SingleViewBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the line is found by id, in slot 2. The root and noteView, in slots 0 and 1, are
        // found by their layout tags.
        sViewsWithIds.put(R.id.line, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView noteView;

    public PurchaseNoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PurchaseNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteView = (AppCompatTextView) bindings[1];
        this.noteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. Together with 0x1 it forms the 0x3 mask that
                // gates the only view update.
                mDirtyFlags = 0x2L;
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
        // Only id 17 is accepted, and a non-String value fails in the cast.
        if (17 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String noteText = null;
        boolean emptyTitle = false;

        // TextUtils.isEmpty treats null and "" alike. Either one gives the fixed notice, while a
        // title such as "VIP" is shown as is.
        if ((dirtyFlags & 0x3L) != 0) {
            // read TextUtils.isEmpty(title)
            emptyTitle = TextUtils.isEmpty(title);
            // The paired bits 0x4 and 0x8 only record, in the local copy, which branch was taken.
            if ((dirtyFlags & 0x3L) != 0) {
                if (emptyTitle) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read TextUtils.isEmpty(title) ? "购买成功后，不可退款" : title
            noteText = ((emptyTitle) ? ("购买成功后，不可退款") : (title));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is written on every title change and on a full refresh, even when the
            // computed note equals the previous one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, noteText);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(title) ? "购买成功后，不可退款" : title
        flag 3 (0x8L): TextUtils.isEmpty(title) ? "购买成功后，不可退款" : title
    flag mapping end*/
}
