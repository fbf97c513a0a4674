/*
 * Holds a constraint-layout root and three text views found by id, with no bound variables, so its
 * binding pass has nothing to write. invalidateAll sets the single pending bit that
 * hasPendingBindings reports, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public class ProductPriceBinding extends AbstractProductPriceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // label, price and original map to slots 1 to 3 of the 4-slot array; slot 0 is the root.
        ProductPriceBinding.VIEWS_WITH_IDS.put(R.id.label, 1);
        ProductPriceBinding.VIEWS_WITH_IDS.put(R.id.price, 2);
        ProductPriceBinding.VIEWS_WITH_IDS.put(R.id.original, 3);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public ProductPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, ProductPriceBinding.INCLUDES, ProductPriceBinding.VIEWS_WITH_IDS));
    }

    public ProductPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in the order label, original, price, which are slots
        // 1, 3 and 2.
        super(bindingComponent, root, 0
                , ((AppCompatTextView) bindings[1])
                , ((AppCompatTextView) bindings[3])
                , ((AppCompatTextView) bindings[2]));
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId
            , Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only pending state this binding ever has.
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bit is all a pass does, so hasPendingBindings returns false afterwards
            // until invalidateAll runs again.
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
    
        return true;
}
}
