/*
 * Binds one child item to a row with an avatar, type text, author text and item name. setChild
 * stores the item and sets bit 0x1, and invalidateAll sets bit 0x2. If either bit is set,
 * executeBindings reads the item's fields, builds a JSON name payload and an author homepage URI,
 * then pushes image, text and click targets onto the views. The row's click uses the item's jump
 * URL together with the payload. The author text's click uses the homepage URI, which is an empty
 * string when the item has no author uid.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ChildItemBinding2 extends CustomizedChildBinding9  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView typeText;

    public long mDirtyFlags = -1L;

    public ChildItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views by their binding tags; no view here is found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ChildItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // typeText is held by this class, while the avatar, name and price views come through the
        // superclass constructor.
        this.typeText = (TextView) bindings[4];
        this.typeText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor relies on this to replace the all-ones start value with 0x2, so
                // the first executeBindings runs with a null child.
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
            // Only variable id 15 is accepted; other ids return false without touching state.
            if (15 == variableId) {
                setChild((fennonex.network.bean.CustomizedBean.ItemBean.ChildBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setChild(@Nullable fennonex.network.bean.CustomizedBean.ItemBean.ChildBean Child) {
        this.mChild = Child;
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
            // The snapshot-and-clear under the lock keeps a concurrent setChild from being lost,
            // because its bit lands in the cleared mask for the next pass.
            mDirtyFlags = 0;
        }
        boolean authorUIDChildEmpty = false;
        fennonex.network.bean.CustomizedBean.ItemBean.ChildBean child = mChild;
        java.lang.String pojoJumpUrl = null;
        java.lang.String childAuthorUID = null;
        java.lang.String childAuthor = null;
        java.lang.String childName = null;
        java.lang.String pojoName = null;
        java.lang.String homeUrl = null;
        java.lang.String childVtype = null;
        java.lang.String childImageAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null child leaves every string null, and authorUIDChildEmpty then comes out
                // true because TextUtils.isEmpty treats null as empty.
                if (child != null) {
                    // read child.jump_url
                    pojoJumpUrl = child.getJump_url();
                    // read child.author_uid
                    childAuthorUID = child.getAuthor_uid();
                    // read child.author
                    childAuthor = child.getAuthor();
                    // read child.name
                    childName = child.getName();
                    // read child.vtype
                    childVtype = child.getVtype();
                    // read child.image_address
                    childImageAddress = child.getImage_address();
                }


                // read TextUtils.isEmpty(child.author_uid)
                authorUIDChildEmpty = android.text.TextUtils.isEmpty(childAuthorUID);
                // read "{\"name\":\"" + child.name

                java.lang.String pojoName1  =  "{\"name\":\"" + childName
            + "\"}";
                // Plain concatenation: a name abc gives {"name":"abc"}, and a null name puts the
                // text null between the quotes.
                pojoName = pojoName1;
            if((dirtyFlags & 0x3L) != 0) {
                if(authorUIDChildEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read !TextUtils.isEmpty(child.author_uid) ? "ccpiano://user/homepage/"+child.author_uid : ""
                homeUrl = ((!authorUIDChildEmpty) ? ((("ccpiano://user/homepage/")  +  (childAuthorUID)) ) : (""));
        }

        // An author uid of 42 yields the fixed homepage prefix followed by 42 as nameText's click
        // target; a null or empty uid yields an empty string.
        if ((dirtyFlags & 0x3L) != 0) {

            // In order: the avatar image, the row click with a fixed string argument and the name
            // payload, the type text, the author in nameText, the author click, and the item name
            // in priceText.
            app.binding.BindingAdapters.loadImageUrl(this.avatarImage, childImageAddress, null, null, null);            app.binding.BindingAdapters.bindJumpClick(this.rootLayout, pojoJumpUrl, null, "onClickHomeScroll", pojoName, null);            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, childVtype);            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, childAuthor);            app.binding.BindingAdapters.bindJumpClick(this.nameText, homeUrl, null, null, null, null);            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, childName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): child
        flag 1 (0x2L): null
    flag mapping end*/
}
