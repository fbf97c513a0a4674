/*
 * Binds one AlbumBean to an item view. setBean, or setVariable with id 15, stores the bean, marks
 * it dirty and requests a rebind; executeBindings later copies its fields into four views. The
 * pending state is mDirtyFlags, guarded by this object's monitor: bit 0x1 means the bean changed
 * and 0x2 means everything must be redrawn. Bits 0x4 and 0x8 appear only in executeBindings' local
 * copy and record which cover address was chosen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.AlbumBean;

public class AlbumItemBinding3 extends AlbumInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    public final ConstraintLayout mRoot;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public AlbumItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root into five slots; with no includes and no id map,
        // every slot is found through a binding tag, and slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    public AlbumItemBinding3(DataBindingComponent bindingComponent, View root,Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the binding tags once the views are mapped leaves each view's tag free for
        // other uses.
        this.titleText.setTag(null);
        this.artistText.setTag(null);
        this.coverImage.setTag(null);

        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.durationText.setTag(null);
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
            // Assigns rather than ORs: bit 0x2 alone passes every 0x3 mask test, so an earlier
            // bean bit would add nothing.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Stores the bean even when it is null; a null bean makes the next pass write null texts, a
     * page-view count of 0 and a null cover URL.
     */
    public void setBean(@Nullable AlbumBean bean) {
        this.album = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under id 15, the same id setVariable routes here.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setBean((AlbumBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
        java.lang.Integer beanHitNum = null;
        java.lang.String beanName = null;
        int hit_numPageViewCount = 0;
        java.lang.String beanImageAddress = null;
        java.lang.String beanAuthorName = null;
        java.lang.String beanPhotoAddress = null;
        boolean beanPhotoAddressIsNull = false;

        AlbumBean bean = album;
        java.lang.String coverImageUrl = null;

        // Mask 0x3 matches both a new bean and a full refresh; the snapshot was taken and cleared
        // under the lock, so a setBean arriving during this pass stays pending for the next one.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.author_name
                    beanAuthorName = bean.getAuthor_name();
                    // read bean.hit_num
                    beanHitNum = bean.getHit_num();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.photo_address
                    beanPhotoAddress = bean.getPhoto_address();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(bean.hit_num)
                hit_numPageViewCount = ViewDataBinding.safeUnbox(beanHitNum);
                // Example: photo_address null and image_address "b.jpg" sets local bit 0x8 and
                // binds "b.jpg"; photo_address "a.jpg" sets 0x4 and binds "a.jpg" whatever
                // image_address holds.
                beanPhotoAddressIsNull = beanPhotoAddress == null;

            if((dirtyFlags & 0x3L) != 0) {
                if(beanPhotoAddressIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // the image address is only read when there is no photo address
        if ((dirtyFlags & 0x8L) != 0 && bean != null) {
            // read bean.image_address
            beanImageAddress = bean.getImage_address();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read bean.photo_address == null ? bean.image_address : bean.photo_address
            coverImageUrl = beanPhotoAddressIsNull ? beanImageAddress : beanPhotoAddress;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, beanAuthorName);
            // safeUnbox has already turned a null hit_num, or a null bean, into 0 before the count
            // reaches formatPageView.
            app.binding.BindingAdapters.formatPageView(this.artistText, hit_numPageViewCount);
            // The three trailing loadImageUrl arguments are always passed as null.
            app.binding.BindingAdapters.loadImageUrl(this.coverImage, coverImageUrl, null, null, null);
            // titleText receives author_name above while durationText receives name; both are set
            // only under the 0x3 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, beanName);
        }
    }

}
