/*
 * Binds one order row from the first entry of the order's item list. It reads that entry's block
 * id, owner name, description, item name, item id and two photo addresses, formats two of them
 * into strings, and writes everything to text views, two image loaders and a jump-click handler.
 * setOrder stores the bean and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * applies the views only when one of those bits is set. The flags are read and cleared under the
 * object's lock, so updates that arrive during a pass trigger another pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.OrderBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class OrderItemBinding4 extends OrderItemBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These five views have ids but no binding expressions. They take slots 8 to 12 of the
        // bindings array and are passed to the super class without being bound.
        sViewsWithIds.put(R.id.label, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.more, 10);
        sViewsWithIds.put(R.id.ok, 11);
        sViewsWithIds.put(R.id.line, 12);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public OrderItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots: slots 0 to 7 are the views with bindings and 8 to 12 are the
        // id-only views above. The constructor below casts them by position, so each index must
        // match its declared type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public OrderItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (Barrier) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (RoundedImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[8]
            , (View) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (AppCompatButton) bindings[11]
            , (TextView) bindings[4]
            );
        // Each bound view's tag is cleared after lookup, so the layout's binding marker no longer
        // occupies it.
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.coverImage.setTag(null);
        this.arrowIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // Requests the first full bind, so the row reflects the current order, or empty values if
        // none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for a full rebind and falls inside the 0x3 mask that executeBindings
                // checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any bit, so both the all-ones start value and a pending setter or
            // invalidate report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 15 is handled. Other ids return false, so the caller knows nothing was set.
            if (15 == variableId) {
                setOrder((OrderBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable OrderBean Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Marks the order as changed under the same lock that executeBindings uses to take and
            // clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The order bean is not observed, so only a new setOrder call or invalidateAll causes a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear: anything set after this point stays in mDirtyFlags for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String getDesc = null;
        String getOwnerName = null;
        String OrderItemGetBlockId = null;
        String otherString = null;
        String OrderItemGetItemName = null;
        String getItemPhoto = null;
        String OrderItemGetUserPhoto = null;
        OrderBean order = mOrder;
        List<OrderBean.ItemBean> GetOrderItem = null;
        int getValueOrderGetOrderItemGet = 0;
        OrderBean.ItemBean get = null;

        // Both formatted strings are built at the end of this block, after the reads. The title
        // puts the label "授权码：" before the block id, so block id A1 shows as "授权码：A1". The jump
        // target is the detail route prefix followed by the item id, so item 42 ends in "/42".
        if ((dirtyFlags & 0x3L) != 0) {

                // Each step guards the next, so a null order or a null item list leaves every read
                // value at null, or at 0 for item_id.
                if (order != null) {
                    // read order.order_item
                    GetOrderItem = order.getOrder_item();
                }

                if (GetOrderItem != null) {
                    // read order.order_item.get(0)
                    get = ViewDataBinding.getFromList(GetOrderItem, 0);
                }

                // An order with no first item keeps item_id at 0, so its jump target ends in "/0".
                if (get != null) {
                    // read order.order_item.get(0).block_id
                    OrderItemGetBlockId = get.getBlock_id();
                    // read order.order_item.get(0).owner_name
                    getOwnerName = get.getOwner_name();
                    // read order.order_item.get(0).desc
                    getDesc = get.getDesc();
                    // read order.order_item.get(0).item_photo
                    getItemPhoto = get.getItem_photo();
                    // read order.order_item.get(0).user_photo
                    OrderItemGetUserPhoto = get.getUser_photo();
                    // read order.order_item.get(0).item_name
                    OrderItemGetItemName = get.getItem_name();
                    // read order.order_item.get(0).item_id
                    getValueOrderGetOrderItemGet = get.getItem_id();
                }

                // read "授权码：" + order.order_item.get(0).block_id
                OrderItemGetBlockId = "授权码：" + OrderItemGetBlockId;
                // read "ccpiano://detail/single/" + order.order_item.get(0).item_id
                otherString = "ccpiano://detail/single/" + getValueOrderGetOrderItemGet;
        }
        // All views are rewritten together whenever the order changed or a full rebind was
        // requested.
        if ((dirtyFlags & 0x3L) != 0) {
            // The jump target is bound on the divider view, and the remaining four adapter
            // arguments are passed as null.
            BindingAdapters.bindJumpClick(this.divider, otherString, null, null, null, null);
            TextViewBindingAdapter.setText(this.titleText, OrderItemGetBlockId);
            TextViewBindingAdapter.setText(this.statusText, getDesc);
            // coverImage shows the item's user photo with ic_face_default passed as the third
            // argument, while arrowIcon loads the item photo with null in that position.
            BindingAdapters.loadImageUrl(this.coverImage, OrderItemGetUserPhoto, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.ic_face_default), null, null);
            BindingAdapters.loadImageUrl(this.arrowIcon, getItemPhoto, null, null, null);
            // totalText shows the owner name and noteText the item name, both read straight from
            // the first item.
            TextViewBindingAdapter.setText(this.totalText, getOwnerName);
            TextViewBindingAdapter.setText(this.noteText, OrderItemGetItemName);
        }
    }
    /**
     * All bits are set at construction; the constructor's invalidateAll narrows this to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
