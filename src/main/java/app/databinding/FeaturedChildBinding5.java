/*
 * Binds a featured child item: the title and extra strings of a FindFeaturedChildDataBean fill a
 * title text view and a subtitle text view. setItem stores the bean and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings clears the bits under the lock and writes both texts
 * when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fennonex.network.bean.FindFeaturedChildDataBean;

public class FeaturedChildBinding5 extends FeaturedChildBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public FeaturedChildBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found through layout tags because no id map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView subtitleText;

    public FeaturedChildBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[2];
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false, and its value is ignored.
        if (15 == variableId) {
            setItem((FindFeaturedChildDataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable FindFeaturedChildDataBean Item) {
        // The bean goes into the inherited featuredChild field, which executeBindings reads back
        // as item.
        this.featuredChild = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Resetting under the same lock keeps a bit set by a concurrent setItem for the next
            // pass instead of losing it.
            this.dirtyFlags = 0;
        }
        String titleName = null;
        String subTitleName = null;
        FindFeaturedChildDataBean item = featuredChild;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean leaves both strings null, so both text views are cleared instead of
            // keeping the values from an earlier item.
            if (item != null) {
                // read item.title
                titleName = item.getTitle();
                // read item.extra
                subTitleName = item.getExtra();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subTitleName);
            TextViewBindingAdapter.setText(this.titleText, titleName);
        }
    }
}
