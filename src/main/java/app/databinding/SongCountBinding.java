/*
 * Binds a layout of an image and two text views to an integer count and shows it in titleText as
 * the number followed by "首". setCount stores the number, sets dirty bit 0x1 and requests a
 * rebind. When the count changed or a full rebind is pending, executeBindings takes and clears the
 * bits under the lock, builds the string and sets the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mobile.auth.R;

public class SongCountBinding extends BaseSongCountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id at slots 2 and 3 of the four-slot array; the constructor
        // casts slots 0 and 1 itself.
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(androidx.work.R.id.title, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks the count changed and 0x2 a full rebind; invalidateAll replaces the starting
     * -1 in the constructor.
     */
    public long dirtyFlags = -1;
    public SongCountBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }
    public SongCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (10 == variableId) {
                // The cast to Integer is unboxed for setCount's int parameter, so a null value
                // throws NullPointerException and a non-Integer throws ClassCastException.
                setCount((Integer) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock lets a setCount that arrives during the pass set its bit
            // again and trigger another pass.
            this.dirtyFlags = 0;
        }
        // The string stays null only when the mask misses, and the text is applied under the same
        // mask, so null is never written to the view.
        java.lang.String seesionTxt = null;
        int countInt = mCount;

        // Example: setCount(12) sets bit 0x1, 0x1 & 0x3 is nonzero, and the text becomes "12首".
        if ((dirtyFlags & 0x3L) != 0) {


                // read count + "首"
                seesionTxt = countInt + "首";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, seesionTxt);
        }
    }
}
