/*
 * Gives a zoomable image view a shared-element transition name derived from its position. The root
 * view is the image itself, so the bindings array has one slot. setPosition stores the position,
 * marks bit 0x1 and requests a rebind, and invalidateAll marks 0x2. When either bit is set,
 * executeBindings builds the name and applies it on API 21 or later.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ScaleImageBinding extends BaseScaleImageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only view is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public long dirtyFlags = -1L;


    public ScaleImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root SubsamplingScaleImageView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ScaleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SubsamplingScaleImageView) bindings[0]);
        // Clears the binding tag used to locate the image view.
        this.imageView.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 58 is the position; the cast unboxes into an int, so a null value throws
        // NullPointerException.
        if (58 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Takes and clears the bits under the lock so a concurrent setPosition is not lost.
            this.dirtyFlags = 0;
        }
        int Position = this.mPosition;
        String normalValue00 = null;

        if ((dirtyFlags & 0x3L) != 0L) {
        // read ("transition_score_") + (position)
        normalValue00 = ("transition_score_") + (Position);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // api target 21

            if(getBuildSdkInt() >= 21){
                this.imageView.setTransitionName(normalValue00);
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
