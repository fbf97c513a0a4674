/*
 * Binds an album detail header: a count text view and a list found by id, both under a root
 * layout. Setting the detail raises a dirty bit. executeBindings then reads the album id and the
 * collection count, builds the count text and a list URI string from the id, and puts the text on
 * the text view. It also attaches a jump click to that same view.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;

import fennonex.network.bean.DetailAlbumBean;

import com.fennonex.gqjianpu.R;

public class DetailAlbumBinding extends AlbumFansListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the list view. Slots 0 and 1, the root and the text view, come from layout
        // tags.
        sViewsWithIds.put(R.id.collectors, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout mRoot;

    public DetailAlbumBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DetailAlbumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.textView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind, and bit 0x1 marks a changed detail.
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
            // Id 15 is the only variable this layout takes. Any other id returns false.
            if (15 == variableId) {
                setDetail((DetailAlbumBean.Detail) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable DetailAlbumBean.Detail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Flags are swapped out under the lock, so bits set by a setDetail call that runs
            // meanwhile wait for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String stringCcpianoListCollectorAlbum4 = null;
        DetailAlbumBean.Detail Detail6 = mDetail;
        java.lang.String stringTotalCountCollect9 = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Both values default to 0. With no detail, the text therefore shows 0 before the
            // suffix and the URI ends in /0.
            int DetailId2 = 0;
            int DetailTotal_count_collect3 = 0;
            if (Detail6 != null) {
                DetailId2 = Detail6.getId();
                DetailTotal_count_collect3 = Detail6.getTotal_count_collect();
            }
            // For an album with id 7 and a count of 120, the URI ends in /7 and the text is 120
            // followed by a fixed suffix.
            stringCcpianoListCollectorAlbum4 = "ccpiano://list/collector/album/" + DetailId2;
            stringTotalCountCollect9 = (DetailTotal_count_collect3) + "人收藏";
        }
        // The view writes sit under the same mask, so the text and the click are refreshed
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, stringTotalCountCollect9);
            BindingAdapters.bindJumpClick(this.textView, stringCcpianoListCollectorAlbum4, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
