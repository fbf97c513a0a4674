/*
 * Binds a video card to a video bean and a cover-visible flag. From the bean, the poster URL is
 * loaded into the cover image through BindingAdapters.loadImageUrl, and the description of its
 * nested opern object becomes the title. A true flag hides both the play icon and the cover, while
 * false or null shows them. A full rebind also sets the play icon's drawable. Setters record dirty
 * bits and request a rebind, and executeBindings takes and clears them under the lock and updates
 * only the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.ShortVideoBean;

import com.fennonex.gqjianpu.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoItemBinding2 extends BaseVideoItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Eight views are found by id into slots 4 to 11; the constructor casts slots 1 to 3
        // itself, and slot 0 is the card root.
        sViewsWithIds.put(R.id.constraint, 4);
        sViewsWithIds.put(R.id.ivBgStoke, 5);
        sViewsWithIds.put(R.id.videoParent, 6);
        sViewsWithIds.put(R.id.video, 7);
        sViewsWithIds.put(R.id.seekbar, 8);
        sViewsWithIds.put(R.id.current, 9);
        sViewsWithIds.put(R.id.duration, 10);
        sViewsWithIds.put(R.id.tvSeeDetail, 11);
    }

    @NonNull
    public final CardView rootCard;
    /**
     * Bit 0x1 marks the bean changed, 0x2 the cover flag and 0x4 a full rebind; higher bits are
     * set only on the local copy in executeBindings.
     */
    public long dirtyFlags = -1;
    public VideoItemBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // Twelve slots cover indices 0 to 11 used by the constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }
    public VideoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatSeekBar) bindings[8]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[2]
            , (TXCloudVideoView) bindings[7]
            , (FrameLayout) bindings[6]
            );
        this.ivPlayVideo.setTag(null);
        this.ivVideoCover.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass set the drawable, both visibilities, the poster
        // and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 56 routes to the cover flag and 15 to the bean; other ids return false, and a
            // value of the wrong type fails its cast.
            if (56 == variableId) {
                setCoverVisible((Boolean) variable);
            }
            else if (15 == variableId) {
                setVideoBean((ShortVideoBean) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoBean(@Nullable ShortVideoBean VideoBean) {
        this.mVideoBean = VideoBean;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setCoverVisible(@Nullable Boolean CoverVisible) {
        this.mCoverVisible = CoverVisible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        fennonex.network.bean.ShortVideoBean videoBean = mVideoBean;
        int coverVisibleViewGONEViewVISIBLE = 0;
        java.lang.Boolean coverVisible = mCoverVisible;
        android.graphics.drawable.Drawable ivPlayVideoAndroidDrawableIcTabRecommendPlay = null;
        java.lang.String tvTitleOpernDesc = null;
        java.lang.String videoBeanPoster = null;
        fennonex.network.bean.ShortVideoBean.OpernBean videoBeanOpern = null;

        // Runs for a new bean or a full rebind; a null bean leaves both the poster and the
        // description null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (videoBean != null) {
                    // read videoBean.poster
                    videoBeanPoster = videoBean.getPoster();
                    // read videoBean.opern
                    videoBeanOpern = videoBean.getOpern();
                }


                // Checked on its own because the opern is still null when the bean was null or has
                // no opern, and then only the description stays null.
                if (videoBeanOpern != null) {
                    // read videoBean.opern.desc
                    tvTitleOpernDesc = videoBeanOpern.getDesc();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // Bits 0x10 and 0x8 only record the branch taken in the local copy; the views
                    // receive the visibility computed below.
                    if(     ViewDataBinding.safeUnbox(coverVisible)
){
                        dirtyFlags |= 0x10L;
                    }
                    else{
                        dirtyFlags |= 0x8L;
                    }
                    // Both views share this one value, so the play icon and the cover always
                    // appear or disappear together.
                    coverVisibleViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(coverVisible) ? View.GONE : View.VISIBLE;
        }
        // No variable affects the drawable, so it is fetched only on a full rebind and resolved
        // through the play icon's own context.
        if ((dirtyFlags & 0x4L) != 0) {
            
                    ivPlayVideoAndroidDrawableIcTabRecommendPlay = AppCompatResources.getDrawable(this.ivPlayVideo.getContext(), R.drawable.ic_tab_recommend_play);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivPlayVideo.setVisibility(coverVisibleViewGONEViewVISIBLE);
            this.ivVideoCover.setVisibility(coverVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivPlayVideo, ivPlayVideoAndroidDrawableIcTabRecommendPlay);
        }
        // Example: with only setVideoBean(bean) pending, the flags are 0x1, so 0x1 & 0x5 reloads
        // the poster and title while the 0x6 and 0x4 blocks are skipped, leaving visibility and
        // the play drawable as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.loadImageUrl(this.ivVideoCover, videoBeanPoster, null, null, null);
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleOpernDesc);
        }
    }
}
