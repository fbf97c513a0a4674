/*
 * Binds one child bean of a customized list to a card: cover and avatar images, name, type,
 * author, hit count and a price label, plus click targets. setChild stores the bean, sets bit 0x1
 * and requests a rebind. executeBindings snapshots and clears mDirtyFlags and reads the bean once.
 * It records each yes/no test on the bean (hits empty, author uid empty, price "0", display_price
 * 1) as extra bits in its local copy of the flags. Those bits decide which strings are built
 * before all views are written together.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import fennonex.network.bean.CustomizedBean;

import com.fennonex.gqjianpu.R;

public class CustomizedChildBinding extends CustomizedItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView7;

    public CustomizedChildBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight view slots; no view is looked up by id, so both maps are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CustomizedChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed up: 5 avatarImage, 3 nameText, 1 coverImage, 6 priceText, 2 descText;
        // slots 0, 4 and 7 stay in this class.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.priceText.setTag(null);
        this.descText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls in mask 0x3, so the first pass and any later full refresh rewrite
                // every view even with a null child.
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
        // Only id 15 is handled; any other id returns false so the caller knows it was not
        // consumed.
        if (15 == variableId) {
            setChild((CustomizedBean.ItemBean.ChildBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChild(@Nullable CustomizedBean.ItemBean.ChildBean Child) {
        this.mChild = Child;
        synchronized(this) {
            // Bit 0x1 is the only input bit; the higher bits are set only on the local copy during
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomizedBean.ItemBean.ChildBean child = this.mChild;
        java.lang.String childNumHits = null;
        java.lang.String childAuthorUid = null;
        java.lang.String childAuthorPhoto = null;
        java.lang.String childAuthor = null;
        java.lang.String childJumpUrl = null;
        java.lang.String childPrice = null;
        java.lang.Integer childDisplayPrice = null;
        java.lang.String childName = null;
        java.lang.String childVtype = null;
        java.lang.String childImageAddress = null;
        boolean childNumHitsEmpty = false;
        boolean childAuthorUidEmpty = false;
        boolean childPriceFree = false;
        java.lang.String jumpParams = null;
        int priceTextColor = 0;
        int priceVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (child != null) {
                    childNumHits = child.getNum_hits();
                    childAuthorUid = child.getAuthor_uid();
                    childAuthorPhoto = child.getAuthor_photo();
                    childAuthor = child.getAuthor();
                    childJumpUrl = child.getJump_url();
                    childPrice = child.getPrice();
                    childDisplayPrice = child.getDisplay_price();
                    childName = child.getName();
                    childVtype = child.getVtype();
                    childImageAddress = child.getImage_address();
                }
                // With a null child every field stays null, so both emptiness tests are true and
                // the hit count and homepage URL fall back below.
                childNumHitsEmpty = TextUtils.isEmpty(childNumHits);
                childAuthorUidEmpty = TextUtils.isEmpty(childAuthorUid);
                // safeUnbox turns a null display_price into 0, which leaves the price label
                // invisible.
                int displayPrice = safeUnbox(childDisplayPrice);
                // read {"name":"<child.name>"}
                jumpParams = "{\"name\":" + org.json.JSONObject.quote(String.valueOf(childName)) + "}";
            if((dirtyFlags & 0x3L) != 0) {
                if(childNumHitsEmpty) {
                        // 0x20 marks empty hits and 0x10 non-empty; only 0x10 lets
                        // Integer.parseInt run further down.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(childAuthorUidEmpty) {
                        // 0x400 (uid present) is what allows the homepage URL to be built.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read child.price.equals("0")
                childPriceFree = childPrice != null && childPrice.equals("0");
            if((dirtyFlags & 0x3L) != 0) {
                if(childPriceFree) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        // Bit 0x100 is what enables the "¥ " prefixed price string below.
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100L;
                }
            }
                boolean displayPriceShown = displayPrice == 1;
                // Free items use the green color and others colorAccent; mboundView7 supplies the
                // context used to resolve the color.
                priceTextColor = getColorFromResource(this.mboundView7, (childPriceFree) ? (R.color.green) : (com.mobile.auth.R.color.colorAccent));
            if((dirtyFlags & 0x3L) != 0) {
                if(displayPriceShown) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // INVISIBLE keeps the label's space in the layout when display_price is not 1.
                priceVisibility = (displayPriceShown) ? (View.VISIBLE) : (View.INVISIBLE);
        }
        // A price of "12" that is not free gives "¥ 12"; free items replace it below with the
        // fixed free label.
        java.lang.String priceString = ((dirtyFlags & 0x100L) != 0) ? "¥ " + (childPrice) : null;
        java.lang.String homepageUrl = ((dirtyFlags & 0x400L) != 0) ? "ccpiano://user/homepage/" + (childAuthorUid) : null;
        // parseInt is reached only when num_hits is non-empty, so empty or null hits give 0
        // instead of an exception; a non-numeric string still throws NumberFormatException.
        int childNumHitsValue = ((dirtyFlags & 0x10L) != 0) ? Integer.parseInt(childNumHits) : 0;
        int hitCount = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!childNumHitsEmpty) {
                hitCount = childNumHitsValue;
            }
            if (childPriceFree) {
                priceString = "免费";
            }
            if (childAuthorUidEmpty) {
                // An empty author uid yields an empty URL for the avatar and author clicks instead
                // of a homepage link.
                homepageUrl = "";
            }
        }
        else {
            priceString = null;
            homepageUrl = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar loads author_photo with the default face drawable passed alongside; the
            // cover loads image_address with no extra drawable.
            BindingAdapters.loadImageUrl(this.avatarImage, childAuthorPhoto, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_face_default), null, null);
            BindingAdapters.bindJumpClick(this.avatarImage, homepageUrl, null, null, null, null);
            BindingAdapters.formatPageView(this.nameText, hitCount);
            BindingAdapters.loadImageUrl(this.coverImage, childImageAddress, null, null, null);
            // The whole card jumps to jump_url, passing the event name and the JSON name
            // parameters built above.
            BindingAdapters.bindJumpClick(this.mboundView0, childJumpUrl, null, "onClickHomeCol1Course", jumpParams, null);
            TextViewBindingAdapter.setText(this.mboundView4, childVtype);
            TextViewBindingAdapter.setText(this.mboundView7, priceString);
            this.mboundView7.setTextColor(priceTextColor);
            this.mboundView7.setVisibility(priceVisibility);
            // priceText shows the author and shares the avatar's homepage URL, while descText
            // shows the bean's name.
            TextViewBindingAdapter.setText(this.priceText, childAuthor);
            BindingAdapters.bindJumpClick(this.priceText, homepageUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.descText, childName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): child
        flag 1 (0x2L): null
        flag 2 (0x4L): child.price.equals("0") false
        flag 3 (0x8L): child.price.equals("0") true
        flag 4 (0x10L): TextUtils.isEmpty(child.num_hits) false
        flag 5 (0x20L): TextUtils.isEmpty(child.num_hits) true
        flag 6 (0x40L): child.display_price == 1 false
        flag 7 (0x80L): child.display_price == 1 true
        flag 8 (0x100L): child.price.equals("0") false
        flag 9 (0x200L): child.price.equals("0") true
        flag 10 (0x400L): TextUtils.isEmpty(child.author_uid) false
        flag 11 (0x800L): TextUtils.isEmpty(child.author_uid) true
    flag mapping end*/
}
