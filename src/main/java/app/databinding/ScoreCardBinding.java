/*
 * Binds one score object onto a card showing an image, a hit count and a learning name inside a
 * constraint root. setBean stores the score, sets bit 0x1 and requests a rebind. executeBindings
 * reads the three fields and applies them together, passing the hit count through the page-view
 * formatter. The relative-layout container is only located here, and no data is bound to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

import com.mobile.auth.R;

public class ScoreCardBinding extends ScoreRelativeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The container has no binding tag and is placed in slot 4 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    @NonNull
    public final android.widget.TextView hitNumText;
    @NonNull
    public final android.widget.TextView learningNameText;
    @NonNull
    public final android.widget.ImageView imageView;

    public ScoreCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, image 1, hit count 2, learning name 3 and the container 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ScoreCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            );
        // The four tagged views are found by slot and have their layout binding tags cleared.
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.hitNumText = (android.widget.TextView) bindings[2];
        this.hitNumText.setTag(null);
        this.learningNameText = (android.widget.TextView) bindings[3];
        this.learningNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in the 0x3 mask, so invalidating reapplies all three fields.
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
        // Only the bean id is handled; any other id returns false.
        if (15 == variableId) {
            setBean((fennonex.network.bean.ScoreBean2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is kept in the score field; bit 0x1 lies in the 0x3 mask, so every new bean
     * refreshes the card.
     */
    public void setBean(@Nullable ScoreBean2 Bean) {
        this.score = Bean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            // Copies and clears the flags under the lock, so a concurrent setBean keeps its bit.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int scoreHit_num = 0;
        java.lang.String scoreImage_address = null;
        java.lang.String scoreLearning_name = null;
        fennonex.network.bean.ScoreBean2 score = this.score;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null score leaves the hit count at 0 and the name and image address null, so
                // the card shows those defaults.
                if (score != null) {
                    // read score.hit_num
                    scoreHit_num = score.getHit_num();
                    // read score.learning_name
                    scoreLearning_name = score.getLearning_name();
                    // read score.image_address
                    scoreImage_address = score.getImage_address();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views update in the same pass whenever either the bean bit or the
            // invalidate bit is set.
            app.binding.BindingAdapters.loadImageUrl(this.imageView, scoreImage_address, null, null, null);
            app.binding.BindingAdapters.formatPageView(this.hitNumText, scoreHit_num);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.learningNameText, scoreLearning_name);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
