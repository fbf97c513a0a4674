/*
 * Binds one album bean to an item row made of a checked title, a count text, a cover image and a
 * name text. setAlbum, which setVariable also reaches, stores the album, sets dirty bit 0x1 and
 * asks for a rebind; invalidateAll sets bit 0x2. executeBindings later takes and clears the flags
 * under the object lock, reads the bean once, and pushes all four values into the views whenever
 * either bit is set. A null album gives null texts and an unchecked title instead of failing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import fennonex.network.bean.AlbumBean;

import com.fennonex.gqjianpu.R;

public class AlbumItemBinding10 extends AlbumItemBinding8  {

    /**
     * Both tables are null, so there are no included layouts and none of the five views is located
     * by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // 0x1: album changed, 0x2: invalidateAll
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;

    public AlbumItemBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 holds the root and indexes 1 to 4 hold the child views passed to the
        // superclass.
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AlbumItemBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.checkedTitle.setTag(null);
        this.countText.setTag(null);
        this.coverImage.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Runs last, after every view reference is in place, so the first rebind fills the row
        // even if no album has been set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier bits are replaced; 0x2 alone still passes the
            // 0x3 mask in executeBindings and refreshes everything.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAlbum(@Nullable AlbumBean Bean) {
        // Null is stored as given and handled later in executeBindings.
        this.album = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told before the rebind is scheduled.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only variable id 15 is accepted; any other id returns false and leaves the album
        // untouched.
        if (15 == variableId) {
            setAlbum((AlbumBean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setAlbum arriving during binding sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanIsCheck = false;
        AlbumBean bean = this.album;
        // Either bit refreshes all four views together; no view is ever updated on its own.
        long beanDirtyFlags = dirtyFlags & 0x3L;
        java.lang.String beanName;
        java.lang.String beanOpernNumText;
        java.lang.String beanPhotoAddress;

        if (beanDirtyFlags != 0) {
            java.lang.Integer beanOpernNum;
            if (bean != null) {
                // read bean.opern_num
                beanOpernNum = bean.getOpern_num();
                // read bean.is_check
                beanIsCheck = bean.is_check();
                // read bean.name
                beanName = bean.getName();
                // read bean.photo_address
                beanPhotoAddress = bean.getPhoto_address();
            } else {
                beanOpernNum = null;
                beanPhotoAddress = null;
                beanName = null;
                beanIsCheck = false;
            }

            // read (bean.opern_num) + ("首")
            beanOpernNumText = beanOpernNum == null ? null : beanOpernNum + "首";
        } else {
            // With no bits set these values go unused, because the view updates below are skipped
            // as well.
            beanOpernNumText = null;
            beanPhotoAddress = null;
            beanName = null;
        }
        if (beanDirtyFlags != 0) {
            this.checkedTitle.setChecked(beanIsCheck);
            TextViewBindingAdapter.setText(this.countText, beanOpernNumText);
            // The loading drawable is resolved from the cover view's context on every pass and
            // handed to the image loader along with the URL.
            BindingAdapters.loadImageUrl(this.coverImage, beanPhotoAddress, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.ic_loading), null, null);
            TextViewBindingAdapter.setText(this.priceText, beanName);
        }
    }
}
