/*
 * Binds one customized child item and its position to a small layout of image, title and hit
 * count, and makes the whole item a click target. The constructor takes views from a five-slot
 * mapBindings array, passes three to the CustomizedChildBinding3 base and keeps the root and
 * hit-count view as fields, then marks everything dirty. setPosition and setChild (or setVariable
 * with ids 29 and 15) store a value, set a dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits, rewrites image, title and hit count only when the child changed,
 * and rebinds the click handler on any change because it uses both values.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.CustomizedBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CustomizedChildBinding4 extends CustomizedChildBinding3  {

    @Nullable
    public static final ViewDataBinding. IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The background view has an id but no binding expression; mapBindings stores it at index
        // 4, the first view handed to the base.
        sViewsWithIds.put(R.id.background, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView hitsView;
    // dirty bits: 0x1 position, 0x2 child, 0x4 invalidate all
    public long dirtyFlags = -1L;

    public CustomizedChildBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array; INCLUDES is null because no included layouts are
        // used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }
    public CustomizedChildBinding4(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 0
            , (View) bindings[4]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[2]

            );
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hitsView = (TextView) bindings[3];
        this.hitsView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root_);
        // Marks everything pending so the first pass fills all views and the click handler.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which both masks in executeBindings (0x6 and
                // 0x7) include.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 29 is the position, unboxed from an Integer, so a null or another type throws; id 15
        // is the child.
        if (29 == variableId) {
            setPosition((int) variable);
        }
        else if (15 == variableId) {
            setChild((fennonex.network.bean.CustomizedBean.ItemBean.ChildBean) variable);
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
            // Bit 0x1 on its own only rebuilds the click handler, since the position appears
            // nowhere else.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setChild(@Nullable CustomizedBean.ItemBean.ChildBean Child) {
        this.mChild = Child;
        synchronized(this) {
            // Bit 0x2 rebuilds image, title, hit count and the click handler.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field callbacks never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so bits set during this pass survive for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int position = mPosition;
        fennonex.network.bean.CustomizedBean.ItemBean.ChildBean child = mChild;
        boolean childNumHitsIsEmpty = false;
        java.lang.String childNumHits = null;
        int childNumHits2Int = 0;
        java.lang.String childImageAddress = null;
        java.lang.String childName = null;
        java.lang.String childJumpUrl = null;
        java.lang.String positionPosition = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Name and jump url are read on any change, not just child changes, because the click
            // binding needs them when only the position changed; a null child leaves both null.
            if (child != null) {
                // read child.jump_url
                childJumpUrl = child.getJump_url();
                // read child.name
                childName = child.getName();
            }
            // read {"name":"child.name","position":"position"}
            positionPosition = "{\"name\":\"" + childName;
            // Builds a JSON-shaped string by plain concatenation, e.g. name Etude and position 3
            // give {"name":"Etude","position":"3"}; a null name becomes the text null.
            positionPosition = positionPosition + "\",\"position\":\"";
            positionPosition = positionPosition + position;
            positionPosition = positionPosition + "\"}";
            // Hit count and image address are read only when the child changed or everything was
            // invalidated.
            if ((dirtyFlags & 0x6L) != 0) {
                if (child != null) {
                    // read child.numHits
                    childNumHits = child.getNum_hits();
                    // read child.imageAddress
                    childImageAddress = child.getImage_address();
                }
                    // read TextUtils.isEmpty(child.numHits)
                    childNumHitsIsEmpty = TextUtils.isEmpty(childNumHits);
            // Null or empty num_hits sets 0x10 and skips parsing; otherwise 0x8 requests the parse
            // below.
            if(childNumHitsIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            }
        }
                if((dirtyFlags & 0x8L) != 0) {
                    // read Integer.parseInt(child.numHits)
                    childNumHits2Int = Integer.parseInt(childNumHits);
                }
        // read TextUtils.isEmpty(child.numHits) ? 0 : Integer.parseInt(child.numHits)
        if ((dirtyFlags & 0x6L) == 0 || childNumHitsIsEmpty) {
            // Falls back to 0 for an empty count, and also when the child did not change, in which
            // case the value is not shown.
            childNumHits2Int = 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The image gets no extra drawables; all three trailing arguments are null.
            BindingAdapters.loadImageUrl(this.image, childImageAddress, null, null, null);
            BindingAdapters.formatPageView(this.hitsView, childNumHits2Int);
            TextViewBindingAdapter.setText(this.titleText, childName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
        // Passes the jump url, then null, the label onClickHomeCol3, the position string and null;
        // their meaning is decided in BindingAdapters.
        BindingAdapters.bindJumpClick(this.rootLayout, childJumpUrl, null, "onClickHomeCol3", positionPosition, null);
        }
    }
}
