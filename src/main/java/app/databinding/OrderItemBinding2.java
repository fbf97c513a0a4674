/*
 * Binds one order row. setOrder stores an order bean, marks it dirty and requests a rebind, and
 * executeBindings later copies into the row's views the order's user name, photo, state
 * description and total fee, plus the first item's description, photo and name. The setter,
 * invalidateAll and executeBindings share the dirty bits under a lock on this object: bit 0x1
 * means the order changed and 0x2 means a full invalidate. executeBindings adds higher bits to its
 * local copy to record which branch of the state-colour choice applies. The constructor fills an
 * eleven-slot view array, with the three id-only views at slots 8 to 10.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import fennonex.network.bean.OrderBean;

import com.fennonex.gqjianpu.R;

public class OrderItemBinding2 extends OrderItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the id-only views to slots 8, 9 and 10; the second constructor casts the same
        // slots.
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.background, 9);
        sViewsWithIds.put(R.id.more, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView usernameView;
    @NonNull
    public final android.widget.TextView stateDescView;

    public OrderItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OrderItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears each bound view's tag once the view has been placed in the array; setRootTag then
        // tags the root with this binding.
        this.name.setTag(null);
        this.avatar.setTag(null);
        this.badge.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usernameView = (android.widget.TextView) bindings[2];
        this.usernameView.setTag(null);
        this.stateDescView = (android.widget.TextView) bindings[3];
        this.stateDescView.setTag(null);
        this.status.setTag(null);
        this.amount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x2, which executeBindings tests together with the
                // order bit through the mask 0x3.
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
        // Id 15 is the order variable; any other id is reported back as not handled.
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
            // ORs, so a pending invalidate bit is kept; the lock pairs with the read-and-clear in
            // executeBindings.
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
            // Snapshot and clear under the same lock, so a setOrder that lands after this point
            // sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderBean order = this.order;
        boolean stateIsSuccess = false;
        float ordermTotal_fee = 0f;
        int stateIsSuccessTextStatusAndroidColorColorF5050501001010 = 0;
        int stateColor = 0;
        java.lang.String ordermName = null;
        int orderState = 0;
        java.lang.String orderItemName = null;
        java.lang.String orderItemDesc = null;
        java.lang.String orderStateDesc = null;
        java.lang.String orderItemUrl_orderOrder_item0 = null;
        java.lang.String orderusername = null;
        java.lang.String javaLangStringStatusOrderTotal_fee = null;
        fennonex.network.bean.OrderBean.ItemBean orderOrder_itemOrderItem0 = null;
        boolean orderState4 = false;
        boolean orderState3 = false;
        java.util.List<fennonex.network.bean.OrderBean.ItemBean> orderOrder_item1 = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null order leaves every field at its default: null texts, state 0 and fee 0.
            if (order != null) {
                // read order.username
                ordermName = order.getUsername();
                // read order.order_item
                orderOrder_item1 = order.getOrder_item();
                // read order.state
                orderState = order.getState();
                // read order.state_desc
                orderStateDesc = order.getState_desc();
                // read order.user_photo
                orderusername = order.getUser_photo();
                // read order.total_fee
                ordermTotal_fee = order.getTotal_fee();
            }


            // getFromList returns null for an index past the end, so an empty item list leaves the
            // three item texts null.
            if (orderOrder_item1 != null) {
                // read order.order_item[0]
                orderOrder_itemOrderItem0 = getFromList(orderOrder_item1, 0);
            }


            // State 4 is tested here, and the fee text is built next by float concatenation: a fee
            // of 12.5 gives ¥12.5, and a fee of 10 gives ¥10.0.
            orderState4 = (orderState) == (4);

                // read ("¥") + (order.total_fee)
                javaLangStringStatusOrderTotal_fee = ("¥") + (ordermTotal_fee);

            // State 4 sets local bit 0x80 and skips the success check; any other state sets 0x40,
            // which enables the state-3 test below.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderState4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if (orderOrder_itemOrderItem0 != null) {
                // read order.order_item[0].desc
                orderItemDesc = orderOrder_itemOrderItem0.getDesc();
                // read order.order_item[0].item_photo
                orderItemUrl_orderOrder_item0 = orderOrder_itemOrderItem0.getItem_photo();
                // read order.order_item[0].item_name
                orderItemName = orderOrder_itemOrderItem0.getItem_name();
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {


            // Reads the state again; when the order is non-null this is the same value read above.
            if (order != null) {
                // read order.state
                orderState = order.getState();
            }

            // read (order.state) == (3)
            orderState3 = (orderState) == (3);
            if((dirtyFlags & 0x40L) != 0) {
                if(orderState3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Bit 0x4 is set only when the state is neither 4 nor 3, so this catches state 6, and
        // state 3 is caught just below. For example, state 6 passes through 0x40 and 0x4 and ends
        // as a success.
        stateIsSuccess = (dirtyFlags & 0x4L) != 0 && orderState == 6;
        // Only states other than 4 get a colour here; for state 4, stateColor stays 0 and the grey
        // branch below is used instead.
        if ((dirtyFlags & 0x40L) != 0) {

                if (orderState3) {
                    stateIsSuccess = true;
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    dirtyFlags |= stateIsSuccess ? 0x20L : 0x10L;
                }

                // states 3 and 6 are green, other states orange
                stateColor = stateIsSuccess ? -14312668 : -32512;
        }
        // Applies every view in one pass whenever the order or an invalidate is pending. Trace:
        // state 3 sets 0x40 then 0x8, so it counts as a success, while state 1 sets 0x40 then 0x4
        // but fails the equals-6 test, so it gets the other colour.
        if ((dirtyFlags & 0x3L) != 0) {
            // state 4 uses dark grey
            stateIsSuccessTextStatusAndroidColorColorF5050501001010 = orderState4 ? -13421773 : stateColor;

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, orderItemDesc);
            ImageView avatarView = this.avatar;
            // The avatar call also passes a default face drawable resolved from the view's
            // context; the badge call passes none.
            BindingAdapters.loadImageUrl(avatarView, orderusername, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_face_default), null, null);
            BindingAdapters.loadImageUrl(this.badge, orderItemUrl_orderOrder_item0, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, ordermName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateDescView, orderStateDesc);
            // The text colour is the result of the state chain above.
            this.stateDescView.setTextColor(stateIsSuccessTextStatusAndroidColorColorF5050501001010);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, javaLangStringStatusOrderTotal_fee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, orderItemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
