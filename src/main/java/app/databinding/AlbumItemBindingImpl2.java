/*
 * Uses dirty bits so a rebind touches only the views whose inputs changed. Each setter stores its
 * value, sets one bit and asks for a rebind. executeBindings then takes and clears the bits under
 * the lock and updates the views. Bit 0x1 is the album, 0x2 is selected, 0x4 is the index, and 0x8
 * means everything is dirty. Only the index can be set by id through setVariable; the album and
 * the selected state go through their own setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.BindingAdapters;
import fennonex.network.bean.AlbumBean;

/**
 * Binds a small album row: the album's image and name, and the selected state on the row and its
 * check icon. The index is kept for the screen.
 */
public class AlbumItemBindingImpl2 extends ItemAlbumSmallBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 0x8.
     */
    public long mDirtyFlags = -1;

    public AlbumItemBindingImpl2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills five slots: the root at 0 and four views at 1 to 4, in the order the
        // second constructor casts them.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AlbumItemBindingImpl2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (RoundedImageView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are in the
        // array.
        this.mboundView0.setTag(null);
        this.coverIcon.setTag(null);
        this.cover.setTag(null);
        this.playIcon.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough for a full pass, because both masks in executeBindings (0x9 and
            // 0xa) include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 36 is the index. Any other id returns false, so a caller can tell that this binding
        // has no such variable.
        if (36 == variableId) {
            setIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlbum(@Nullable AlbumBean Album) {
        this.album = Album;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer Index) {
        this.index = Index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // The index is the only property whose listeners are notified, and no view in
        // executeBindings reads it.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the lock before any view is touched, so a setter that
            // runs during binding marks a new rebind and is not lost.
            mDirtyFlags = 0;
        }
        AlbumBean album = this.album;
        boolean selected = this.selected;
        String albumImageAddress = null;
        String albumName = null;
        // Mask 0x9 covers a new album or a full invalidation. A null album sends a null image
        // address and name to the two views.
        if ((dirtyFlags & 0x9L) != 0) {
            if (album != null) {
                albumImageAddress = album.getImage_address();
                albumName = album.getName();
            }
            BindingAdapters.loadImageUrl(this.cover, albumImageAddress, null, null, null);
            TextViewBindingAdapter.setText(this.titleView, albumName);
        }
        // Mask 0xa covers selected or a full invalidation. For example, true marks the root as
        // selected and shows the check icon, while false hides the icon with GONE. An index change
        // alone (0x4) matches neither mask.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setSelected(selected);
            this.coverIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }
}
