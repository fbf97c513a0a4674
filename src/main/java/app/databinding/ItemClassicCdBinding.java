/*
 * Binds one CD item from HomeClassicBean to a list row: cd_image goes into the superclass
 * iconImage, hit_num goes through formatPageView into hitText, and name goes into nameText. No
 * view has an id-only mapping, so all four slots come from tagged views. setItem marks bit 1 and
 * requests a rebind, and executeBindings reads the three fields and writes the three views when
 * bit 1 or the full-rebind bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.HomeClassicBean;

public class ItemClassicCdBinding extends HomeClassicItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * This is null because every view the binding needs is tagged in the layout, so mapBindings
     * never looks anything up by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView hitText;
    @NonNull
    public final TextView nameText;
    /**
     * -1 keeps hasPendingBindings true until invalidateAll sets the value to 2; bit 1 marks the
     * item.
     */
    public long mDirtyFlags = -1L;

    public ItemClassicCdBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemClassicCdBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ImageView) bindings[1]);
        this.iconImage.setTag(null);
        this.linearLayout =
                (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        // hitText and nameText are held here, while the image view is passed to the
        // HomeClassicItemBinding superclass.
        this.hitText = (TextView) bindings[2];
        this.hitText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 lies inside the 0x3 mask, so a full invalidation rewrites all three views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        boolean variableSet = true;
        // Id 15 must carry a HomeClassicBean.DataBean.CDBean.ItemBean, or the cast throws; other
        // ids return false.
        if (15 == variableId) {
            setItem((HomeClassicBean.DataBean.CDBean.ItemBean) obj);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable HomeClassicBean.DataBean.CDBean.ItemBean item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // localize variables for thread safety
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int itemHit_num = 0;
        java.lang.String itemCd_image = null;
        java.lang.String itemName = null;
        final HomeClassicBean.DataBean.CDBean.ItemBean item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves hit_num at 0 and the image URL and name at null, and the writes
            // below push those values to the views.
            if (item != null) {
                // read item.hit_num
                itemHit_num = item.getHit_num();
                // read item.cd_image
                itemCd_image = item.getCd_image();
                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImageUrl(this.iconImage, itemCd_image, null, null, null);
            BindingAdapters.formatPageView(this.hitText, itemHit_num);
            TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }
}
