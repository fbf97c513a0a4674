/*
 * Binds one child card, made of an image view and a text view inside a clickable root. Two
 * variables, a position and a child item, each raise their own dirty bit. executeBindings reads
 * the child's name, image address and jump URL, and builds a small JSON string from the name and
 * position. It then loads the image, sets the text and passes the URL and JSON string to the
 * root's click binding. Depending on which bits changed, parts of this work are skipped.
 */
package app.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;

public class CustomizedChildBinding2 extends Col2ItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mRoot;

    public CustomizedChildBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all three slots (root, image and text) are located through
        // layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CustomizedChildBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for the position, 0x2 for the child item and 0x4 for a full
                // rebind.
                mDirtyFlags = 0x4L;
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
            if (29 == variableId) {
                // If the value passed for id 29 is null, the int cast unboxes it and throws
                // NullPointerException.
                setPosition((int) variable);
            }
            else if (15 == variableId) {
                setChildItem((CustomizedBean.ItemBean.ChildBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPosition(int Position) {
        // The position is stored in mViewType, which executeBindings reads when it builds the JSON
        // string.
        this.mViewType = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setChildItem(@Nullable CustomizedBean.ItemBean.ChildBean Child) {
        this.mChildItem = Child;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        int Position1 = mViewType;
        java.lang.String ChildJump_url3 = null;
        java.lang.String ChildImage_address4 = null;
        java.lang.String ChildName5 = null;
        java.lang.String area5 = null;
        CustomizedBean.ItemBean.ChildBean Child8 = mChildItem;

        if ((dirtyFlags & 0x7L) != 0) {
            if (Child8 != null) {
                ChildJump_url3 = Child8.getJump_url();
                ChildName5 = Child8.getName();
            }
            // JSON with the item's name and position
            area5 = "{\"name\":" + org.json.JSONObject.quote(String.valueOf(ChildName5)) + ",\"position\":\"" + Position1 + "\"}";
            // The image address is read only when the child changed or everything is rebinding, so
            // a change to the position alone skips it.
            if ((dirtyFlags & 0x6L) != 0 && Child8 != null) {
                ChildImage_address4 = Child8.getImage_address();
            }
        }

        // The image and text depend only on the child. Mask 0x6 therefore leaves them untouched
        // when only the position moved.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.loadImageUrl(this.imageView, ChildImage_address4, null, null, null);
            TextViewBindingAdapter.setText(this.textView, ChildName5);
        }
        // The JSON string includes the position, so any of the three bits rebinds the click.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindJumpClick(this.mRoot, ChildJump_url3, null, "onClickHomeCol2", area5, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
