/*
 * Binds one string into the header's title view. setText stores the string, sets bit 0x1 and
 * schedules a pass, and invalidateAll sets bit 0x2. executeBindings writes the title whenever
 * either bit is set. The layout's two other id views, in slots 2 and 3, are only handed to the
 * base class and are never written here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennonex.gqjianpu.R;

public class CollectScoreHeadBindingImpl extends CollectScoreHeadBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have an id but no binding expression; the numbers are their slots in the
        // array that mapBindings returns, which is sized 4 below.
        sViewsWithIds.put(R.id.tvCollectScoreHeadTitle, 2);
        sViewsWithIds.put(R.id.ivCollectScoreHeadOperating, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public long mDirtyFlags = -1L;

    public CollectScoreHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));

    }

    public CollectScoreHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slots 0 and 1 were located through binding tags, so those tags are cleared after
        // mapping; setRootTag then links this binding to the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 52 is the generated id of the text variable; a value that is not a String fails the cast
        // with ClassCastException.
        if (52 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Title) {
        this.mText = Title;
        synchronized(this) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.mText;

        // Mask 0x3 covers both a new text (0x1) and a full invalidation (0x2); with neither bit
        // set the view keeps its current text.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null title is passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

}
