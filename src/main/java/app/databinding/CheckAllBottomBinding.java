/*
 * Binds a dialog layout's two buttons and a summary text to two variables, cancelable and title.
 * Each setter stores the inherited field, sets its own dirty bit (0x1 for cancelable, 0x2 for
 * title), notifies listeners of the property id and requests a rebind. invalidateAll sets 0x4
 * instead. executeBindings takes a snapshot of the bits and updates only the views whose inputs
 * changed, with 0x4 forcing every update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;

public class CheckAllBottomBinding extends DialogAllScoreListOperationBinding   {
    /**
     * Begins with all bits set so a binding is pending from construction; the constructor's
     * invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 3 hold the root and the three views that receive values, which the
        // constructor untags; slots 4 to 13 are views found by id, giving the 14 slots requested
        // from mapBindings.
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.tvAllChecked, 6);
        sViewsWithIds.put(R.id.tvComplete, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.llBottomParent, 9);
        sViewsWithIds.put(R.id.flAddParent, 10);
        sViewsWithIds.put(R.id.flDeleteParent, 11);
        sViewsWithIds.put(R.id.empty, 12);
        sViewsWithIds.put(R.id.retry, 13);
    }

    public CheckAllBottomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public CheckAllBottomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (TextView) bindings[12]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (View) bindings[4]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[13]
            , (FrameLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            );
            this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.headerFrame.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only when the id names one of this binding's two variables, so a caller can
        // tell whether this layout uses it; a value of the wrong type fails the cast.
        if (6 == variableId) {
            setCancelable((Boolean) variable);
        }
        else if (78 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelable(@Nullable Boolean Cancelable) {
        this.cancelable = Cancelable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int positiveButtonColor = 0;
        int negativeButtonColor = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs while the views are being
            // updated leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean cancelable = this.cancelable;
        String title = this.title;

        // 0x5 is cancelable's bit or the full-invalidate bit. Example: after setCancelable(true)
        // the flags are 0x1; 0x1 & 0x5 is nonzero, so both button colors are recomputed, while 0x1
        // & 0x6 is zero and the summary text is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                    // safeUnbox turns a null Boolean into false, so an unset cancelable yields the
                    // grey color.
                    boolean cancelableUnboxed = ViewDataBinding.safeUnbox(cancelable);

                if((dirtyFlags & 0x5L) != 0) {
                    if(cancelableUnboxed) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                    // both buttons are dark when cancelable, grey otherwise
                    negativeButtonColor = ViewDataBinding.getColorFromResource(this.negativeButton, cancelableUnboxed ? R.color.black_333 : R.color.gray_ccc);
                    positiveButtonColor = ViewDataBinding.getColorFromResource(this.positiveButton, cancelableUnboxed ? R.color.black_333 : R.color.gray_ccc);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.positiveButton.setTextColor(positiveButtonColor);
            // Icon tint takes a ColorStateList, so the single color is wrapped before it is
            // applied.
            this.positiveButton.setIconTint(Converters.convertColorToColorStateList(positiveButtonColor));
            this.negativeButton.setTextColor(negativeButtonColor);
            this.negativeButton.setIconTint(Converters.convertColorToColorStateList(negativeButtonColor));
        }
        // 0x6 is title's bit or the full-invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, title);
        }
    }
}
