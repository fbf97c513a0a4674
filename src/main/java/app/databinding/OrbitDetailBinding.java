/*
 * Binds a PersonalOrbitBean into an album-style header: a back button whose visibility depends on
 * the orbit type, an avatar image loaded from a URL with a jump target, and a name text. setOrbit,
 * also reached through setVariable id 15, stores the bean, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings takes and clears the flags under the lock and derives extra flag bits
 * from the orbit type and author uid. It then reads only the detail fields those bits select and
 * pushes the results to the views through BindingAdapters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;

import fennonex.network.bean.PersonalOrbitBean;

import com.fennonex.gqjianpu.R;

public class OrbitDetailBinding extends AlbumLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // albumRoot, ivVip and tvTips get slots 4 to 6; slots 1 to 3 hold the avatar, name text
        // and back button that the constructor untags, and slot 0 is the root, giving 7 slots.
        sViewsWithIds.put(R.id.albumRoot, 4);
        sViewsWithIds.put(R.id.ivVip, 5);
        sViewsWithIds.put(R.id.tvTips, 6);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public OrbitDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public OrbitDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.backButton.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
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
            // A value for id 15 that is not a PersonalOrbitBean throws ClassCastException. A null
            // bean is accepted and binds as orbit type 0: back button gone, null name and avatar
            // URL, and an empty jump target.
            setOrbit((PersonalOrbitBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrbit(@Nullable PersonalOrbitBean Bean) {
        // The bean is stored in the inherited orbit field, which executeBindings reads back.
        this.orbit = Bean;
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
        PersonalOrbitBean bean = this.orbit;
        PersonalOrbitBean.DetailBean beanDetail = null;
        boolean beanOrbit_type2 = false;
        boolean beanOrbit_type3 = false;
        java.lang.Integer beanDetailAuthor_uid = null;
        int actionButtonVisibility = 0;
        boolean beanDetailAuthor_uidZero = false;

        // Bit 0x1 (new bean) or 0x2 (full invalidate) causes every derived value to be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            int beanOrbit_type = 0;
            if (bean != null) {
                beanOrbit_type = bean.getOrbit_type();
                beanDetail = bean.getDetail();
            }
            beanOrbit_type2 = beanOrbit_type == 2;
            beanOrbit_type3 = beanOrbit_type == 3;
            // These nested checks repeat the outer condition, so they always pass here; they add
            // the branch bits that later steps test: 0x8 or 0x4 for type 2 or not, then 0x20 and
            // 0x800 or 0x10 and 0x400 for type 3 or not.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanOrbit_type2) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanOrbit_type3) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
            }
            // Only when the type is not 2 is the type-3 split recorded again, as 0x200 or 0x100,
            // which picks the learning name or the category name for the secondary name.
            if ((dirtyFlags & 0x4L) != 0) {
                if (beanOrbit_type3) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if (beanDetail != null) {
                beanDetailAuthor_uid = beanDetail.getAuthor_uid();
            }
            // the action button is only shown for orbit type 3
            actionButtonVisibility = beanOrbit_type3 ? View.VISIBLE : View.GONE;
            // safeUnbox turns a null uid into 0, so a missing detail or a missing uid counts the
            // same as author uid zero.
            beanDetailAuthor_uidZero = safeUnbox(beanDetailAuthor_uid) == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanDetailAuthor_uidZero) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // only the detail fields selected by the flags above are read
        java.lang.String beanDetailName = null;
        java.lang.String beanDetailPhoto_address = null;
        java.lang.String beanDetailCategory_name = null;
        java.lang.String beanDetailImage_address = null;
        java.lang.String beanDetailLearning_name = null;
        // 0x338 covers 0x8, 0x10, 0x20, 0x100 and 0x200, so the detail is fetched again only when
        // some field read is needed. Each getter runs only when its own bit is set and detail is
        // non-null.
        if ((dirtyFlags & 0x338L) != 0) {
            if (bean != null) {
                beanDetail = bean.getDetail();
            }
            if ((dirtyFlags & 0x8L) != 0 && beanDetail != null) {
                beanDetailName = beanDetail.getName();
            }
            if ((dirtyFlags & 0x10L) != 0 && beanDetail != null) {
                beanDetailPhoto_address = beanDetail.getPhoto_address();
            }
            if ((dirtyFlags & 0x100L) != 0 && beanDetail != null) {
                beanDetailCategory_name = beanDetail.getCategory_name();
            }
            if ((dirtyFlags & 0x20L) != 0 && beanDetail != null) {
                beanDetailImage_address = beanDetail.getImage_address();
            }
            if ((dirtyFlags & 0x200L) != 0 && beanDetail != null) {
                beanDetailLearning_name = beanDetail.getLearning_name();
            }
        }

        java.lang.String authorHomepageUrl = null;
        // The homepage link is built only when the uid is non-zero; a null uid unboxes to zero, so
        // the appended uid is never the text null.
        if ((dirtyFlags & 0x40L) != 0) {
            authorHomepageUrl = "exampleapp://user/homepage/" + beanDetailAuthor_uid;
        }
        java.lang.String avatarUrl = null;
        java.lang.String avatarJumpUrl = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: type 3 uses the image address as the avatar URL, and any other type uses
            // the photo address. A zero uid gives an empty jump target instead of the homepage
            // link.
            avatarUrl = beanOrbit_type3 ? beanDetailImage_address : beanDetailPhoto_address;
            avatarJumpUrl = beanDetailAuthor_uidZero ? "" : authorHomepageUrl;
        }
        java.lang.String secondaryName = null;
        if ((dirtyFlags & 0x4L) != 0) {
            secondaryName = beanOrbit_type3 ? beanDetailLearning_name : beanDetailCategory_name;
        }
        java.lang.String displayName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Traced: type 2 shows the detail name, type 3 shows the learning name, and type 1 (or
            // 0 for a null bean) shows the category name through secondaryName.
            displayName = beanOrbit_type2 ? beanDetailName : secondaryName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.backButton.setVisibility(actionButtonVisibility);
                BindingAdapters.loadImageUrl(this.avatarImage, avatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_face_default), null, null);
                BindingAdapters.bindJumpClick(this.avatarImage, avatarJumpUrl, null, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, displayName);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x2. Bits 0x4
     * and above are only ever set in the local copy inside executeBindings, never stored in this
     * field.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.orbit_type != 2
        flag 3 (0x8L): bean.orbit_type == 2
        flag 4 (0x10L): bean.orbit_type != 3
        flag 5 (0x20L): bean.orbit_type == 3
        flag 6 (0x40L): bean.detail.author_uid != 0
        flag 7 (0x80L): bean.detail.author_uid == 0
        flag 8 (0x100L): bean.orbit_type != 2 and != 3
        flag 9 (0x200L): bean.orbit_type != 2 and == 3
        flag 10 (0x400L): bean.orbit_type != 3
        flag 11 (0x800L): bean.orbit_type == 3
    flag mapping end*/
}
