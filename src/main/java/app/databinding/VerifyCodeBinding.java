/*
 * Drives a six-step indicator from an int position. setPosition, or setVariable with id 13, stores
 * the position and raises dirty bit 0x1. executeBindings then calls setEnabled on all six step
 * views, turning on at most one of them. The toolbar, title, tip, target, send button, code input
 * and codes row are only mapped and handed to the parent; nothing here binds data to them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennonex.gqjianpu.R;

public class VerifyCodeBinding extends InputFormBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These eight ids fill slots 7 to 14 of the 15-slot array by view id. Slots 0 to 6 hold
        // the root and the six step views.
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(androidx.work.R.id.title, 9);
        sViewsWithIds.put(R.id.tip, 10);
        sViewsWithIds.put(R.id.target, 11);
        sViewsWithIds.put(R.id.send, 12);
        sViewsWithIds.put(R.id.code, 13);
        sViewsWithIds.put(R.id.codes, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stepZeroView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stepOneView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stepTwoView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stepThreeView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stepFourView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView stepFiveView;

    public VerifyCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public VerifyCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the position is a plain int, so nothing is registered
        // and onFieldChange handles no fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stepZeroView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.stepZeroView.setTag(null);
        this.stepOneView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.stepOneView.setTag(null);
        this.stepTwoView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.stepTwoView.setTag(null);
        this.stepThreeView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.stepThreeView.setTag(null);
        this.stepFourView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.stepFourView.setTag(null);
        this.stepFiveView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.stepFiveView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPosition(int Position) {
        // The value is stored before the flag is raised, so the scheduled pass reads the new
        // position.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (13 == variableId) {
                // The Integer cast is unboxed on the way into setPosition(int). A null variable
                // for id 13 therefore throws NullPointerException, and a non-Integer throws
                // ClassCastException.
                setPosition((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldInnerId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int Position = this.mPosition;
        boolean positionInt5 = false;
        boolean positionInt2 = false;
        boolean positionInt3 = false;
        boolean positionInt4 = false;
        boolean positionInt1 = false;
        boolean positionInt0 = false;
        // Example: position 2 sets only positionInt2, enabling stepTwoView. Position 7 enables
        // only stepFiveView, and a negative position enables none.
        if ((dirtyFlags & 0x3L) != 0) {
            // only the step matching the position is enabled; 5 and above share the last one
            positionInt5 = (Position) >= (5);
            positionInt2 = (Position) ==(2);
            positionInt3 = (Position) ==(3);
            positionInt4 = (Position) ==(4);
            positionInt1 = (Position) ==(1);
            positionInt0 = (Position) ==(0);
        }
        // Every view gets setEnabled on each pass, so a step that was enabled earlier is switched
        // off when the position moves.
        if ((dirtyFlags & 0x3L) != 0) {
            this.stepZeroView.setEnabled(positionInt0);
            this.stepOneView.setEnabled(positionInt1);
            this.stepTwoView.setEnabled(positionInt2);
            this.stepThreeView.setEnabled(positionInt3);
            this.stepFourView.setEnabled(positionInt4);
            this.stepFiveView.setEnabled(positionInt5);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
