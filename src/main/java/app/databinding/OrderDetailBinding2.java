/*
 * Fills four text views of a detail layout from a single order variable. setOrder, or setVariable
 * with id 15, stores the order, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings reads the creation time, expiry time, formatted order id and state from the
 * order. It then chooses the text for one view from the paid time or the state description, and
 * writes all four views together.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fennonex.network.bean.OrderBean;

import com.fennonex.gqjianpu.R;

public class OrderDetailBinding2 extends OrderDetailBinding   {
    public long mDirtyFlags = -1;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout container;

    static {
        // Slots 1 to 4 are the text views that receive values and are untagged in the constructor;
        // slots 5 to 9 are found by id, for 10 slots in all.
        sViewsWithIds.put(R.id.label_time, 5);
        sViewsWithIds.put(R.id.label_paytime, 6);
        sViewsWithIds.put(R.id.label_expire, 7);
        sViewsWithIds.put(R.id.label_order, 8);
        sViewsWithIds.put(R.id.copy, 9);
    }

    public OrderDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
            this.orderNumber.setTag(null);
        this.orderTime.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.orderName.setTag(null);
        this.orderRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        this.order = Order;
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
            mDirtyFlags = 0;
        }
        boolean orderStatePaid = false;
        int orderState = 0;
        String orderOrderIdFormat = null;
        boolean orderExpireTimeIsEmpty = false;
        String orderExpireTime = null;
        String orderCreatime = null;
        OrderBean order = this.order;

        // 0x3 covers both setOrder and invalidateAll, so either one refreshes every view. With a
        // null order the getters are skipped: state stays 0, so the description path is chosen but
        // yields null, and the missing expiry time becomes "-".
        if ((dirtyFlags & 0x3L) != 0) {
                    if (order != null) {
                        orderState = order.getState();
                        orderOrderIdFormat = order.getOrder_id_format();
                        orderExpireTime = order.getExpire_time();
                        orderCreatime = order.getCreatime();
                    }

                    // state 3 shows the pay time, every other state its description
                    orderStatePaid = (orderState) == (3);
                    orderExpireTimeIsEmpty = TextUtils.isEmpty(orderExpireTime);
                // Bits 0x8 (state 3) and 0x4 (any other state) are set only on the local copy;
                // below they decide which one of getPaytime or getState_desc is called, so the
                // text that won't be shown is never fetched.
                if((dirtyFlags & 0x3L) != 0) {
                    if(orderStatePaid) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(orderExpireTimeIsEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        String orderStateDesc = (dirtyFlags & 0x4L) != 0 && order != null ? order.getState_desc() : null;
        // An empty or null expiry time is shown as "-" instead of a blank.
        String expireTimeText = (dirtyFlags & 0x3L) != 0 ? (orderExpireTimeIsEmpty ? "-" : orderExpireTime) : null;
        String orderPaytime = (dirtyFlags & 0x8L) != 0 && order != null ? order.getPaytime() : null;
        // Example: an order in state 3 puts its paid time in orderRemark, while an order in state
        // 1 puts its state description there.
        String stateText = (dirtyFlags & 0x3L) != 0 ? (orderStatePaid ? orderPaytime : orderStateDesc) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            // orderNumber receives the creation time, orderTime the expiry text and orderName the
            // formatted order id.
            TextViewBindingAdapter.setText(this.orderNumber, orderCreatime);
            TextViewBindingAdapter.setText(this.orderTime, expireTimeText);
            TextViewBindingAdapter.setText(this.orderName, orderOrderIdFormat);
            TextViewBindingAdapter.setText(this.orderRemark, stateText);
        }
    }
}
