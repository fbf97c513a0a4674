/*
 * Binds a ShortVideoBean to a video card. The poster goes into the thumbnail image, the author
 * name into authorNameView and the description into titleText. setVideo stores the bean under bit
 * 0x1 and invalidateAll sets bit 0x2, each requesting a rebind. executeBindings clears the bits
 * under the lock and then writes all three views when either bit was set.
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
import fennonex.network.bean.ShortVideoBean;

import com.makeramen.roundedimageview.RoundedImageView;

public class ShortVideoCardBinding extends ShortVideoCardBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id lookup table, every one of the four views is found through its binding tag: slot
     * 0 is the root, slot 3 the author name, and slots 1 and 2 go to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView authorNameView;
    public long mDirtyFlags = -1L;

    public ShortVideoCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ShortVideoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.thumbImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorNameView = (TextView) bindings[3];
        this.authorNameView.setTag(null);
        this.titleText.setTag(null);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 15 is the only one accepted; other ids return false, and a value of another
        // type fails the cast.
        if (15 == variableId) {
            setVideo((ShortVideoBean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(@Nullable ShortVideoBean Video) {
        this.video = Video;
        synchronized (this) {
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
        // Taking and clearing the flags under the lock lets a concurrent setVideo leave bit 0x1
        // pending for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String AuthorName = null;
        String Poster = null;
        String videoDataDescription = null;
        ShortVideoBean video = this.video;
        // A null video leaves all three values null, and they are still passed to the views rather
        // than skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            if(video != null) {
                AuthorName = video.getAuthor_name();
                Poster = video.getPoster();
                videoDataDescription = video.getDesc();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The poster is loaded with no placeholder drawable, unlike the avatar, which is
            // loaded with the default face drawable.
            BindingAdapters.loadImageUrl(this.thumbImage, Poster, null, null, null);
            TextViewBindingAdapter.setText(this.authorNameView, AuthorName);
            TextViewBindingAdapter.setText(this.titleText, videoDataDescription);
        }
    }
}
