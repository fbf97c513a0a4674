/*
 * Shows one short-video card from a ShortVideoBean. setVideo, or setVariable with id 15, stores
 * the bean and raises dirty bit 0x1, and invalidateAll raises 0x2. executeBindings then sends the
 * poster URL to the cover image and copies the author name and description into two text views.
 * The pass copies and clears mDirtyFlags under the lock first, so a change that arrives during it
 * is handled by the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fennonex.network.bean.ShortVideoBean;

public class VideoItemBinding3 extends ShortVideoItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView authorNameText;

    public VideoItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, all from layout tags: root 0, cover 1, title 2 and author name
        // 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VideoItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.coverView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorNameText = (android.widget.TextView) bindings[3];
        this.authorNameText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVideo(@Nullable ShortVideoBean Video) {
        // notifyPropertyChanged(15) signals observers of variable id 15 once the bean has been
        // stored.
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 15 is accepted; other ids return false without changing the binding.
            if (15 == variableId) {
                setVideo((ShortVideoBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldInnerId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoAuthorName = null;
        java.lang.String videoPoster = null;
        java.lang.String videoDesc = null;
        ShortVideoBean video = this.mVideo;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null video leaves all three strings null. That clears both texts and passes a
                // null URL to the image loader.
                if (video != null) {
                    // read video.author_name
                    videoAuthorName = video.getAuthor_name();
                    // read video.poster
                    videoPoster = video.getPoster();
                    // read video.desc
                    videoDesc = video.getDesc();

                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The poster URL goes to loadImageUrl with the other three arguments null, unlike the
            // comment avatar, which passes a default drawable.
            app.binding.BindingAdapters.loadImageUrl(this.coverView, videoPoster, null, null, null);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorNameText, videoAuthorName);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, videoDesc);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
