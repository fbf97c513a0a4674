/*
 * Binds one short-video card. From the video bean it reads the author, poster, counts, creation
 * time, review state, delete permission and linked opern, and derives visibilities, a checked
 * state and a status text. It writes these to eleven views and sets the cover's transition name.
 * setVideo sets dirty bit 0x1 and invalidateAll sets 0x2, and executeBindings computes and applies
 * everything only when one of these is present. Extra bits on a local copy record which branch
 * each condition took, and bit 0x10 decides whether the opern description is tested for emptiness.
 * The flags are taken under the object's lock, so setVideo calls made during a pass are not lost.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.work.R;

import app.binding.BindingAdapters;
import app.common.TextFormatter;

import fennonex.network.bean.ShortVideoBean;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShortVideoItemBinding2 extends ShortVideoBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.title has no expression, so it fills slot 11 and is passed to the super class
        // unbound.
        sViewsWithIds.put(R.id.title, 11);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ShortVideoItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root, 1 to 10 are the bound views and 11 is the id-only title.
        // The constructor below casts them by position, so the order must match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ShortVideoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckedTextView) bindings[4]
            , (MaterialButton) bindings[7]
            , (RoundedImageView) bindings[1]
            , (MaterialButton) bindings[8]
            , (RoundedImageView) bindings[5]
            , (MaterialButton) bindings[9]
            , (AppCompatTextView) bindings[2]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[10]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[11]
            );
        this.followCheck.setTag(null);
        this.likeButton.setTag(null);
        this.avatarImage.setTag(null);
        this.commentButton.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shareButton.setTag(null);
        this.likeCountText.setTag(null);
        this.moreButton.setTag(null);
        this.playButton.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules a full first bind, so the card reflects the current video or defaults if none
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and is covered by the 0x3 mask used in
                // executeBindings.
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
            // Only id 15 is accepted; any other id returns false.
            if (15 == variableId) {
                setVideo((ShortVideoBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setVideo(@Nullable ShortVideoBean Video) {
        this.mShortVideo = Video;
        synchronized(this) {
            // Marks the video as changed, sharing the lock with the snapshot in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so in-place edits to the bean show only after setVideo or
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear happen together, so a setVideo during this pass leaves bit 0x1 for
            // another pass.
            mDirtyFlags = 0;
        }
        ShortVideoBean video = mShortVideo;
        int videoCommentNumber = 0;
        String valueOfVideoShortvideoId = null;
        boolean statusChecked = false;
        ColorDrawable parseColorDrawableVideoGetPosterColorValue = null;
        boolean videoOpernNull = false;
        String videoGetOpernGetDesc1 = null;
        int shareVisibility = 0;
        int playVisibility = 0;
        String statusText = null;
        String videoGetAuthorName = null;
        int statusVisibility = 0;
        String videoGetAuthorIcon = null;
        int videoGetHitsNumber1 = 0;
        String videoGetPoster = null;
        String videoCreated = null;

        if ((dirtyFlags & 0x3L) != 0) {
                Boolean videoIsCanDelete = null;
                ShortVideoBean.OpernBean videoOpern = null;
                int videoShortvideoId = 0;
                int videoProcess = 0;
                String videoGetPosterValue = null;

                // With no video every read keeps its default: null for strings and objects, 0 for
                // the ints, and a null is_can_delete, which safeUnbox turns into false.
                if (video != null) {
                    // read video.author_name
                    videoGetAuthorName = video.getAuthor_name();
                    // read video.shortvideo_id
                    videoShortvideoId = video.getShortvideo_id();
                    // read video.is_can_delete
                    videoIsCanDelete = video.is_can_delete();
                    // read video.process
                    videoProcess = video.getProcess();
                    // read video.author_icon
                    videoGetAuthorIcon = video.getAuthor_icon();
                    // read video.hits_number
                    videoGetHitsNumber1 = video.getHits_number();
                    // read video.poster
                    videoGetPoster = video.getPoster();
                    // read video.poster_color_value
                    videoGetPosterValue = video.getPoster_color_value();
                    // read video.opern
                    videoOpern = video.getOpern();
                    // read video.created
                    videoCreated = video.getCreated();
                    // read video.comment_number
                    videoCommentNumber = video.getComment_number();
                }

                // read "shortvideo_transition_" + video.shortvideo_id
                valueOfVideoShortvideoId = "shortvideo_transition_" + videoShortvideoId;
                // read video.is_can_delete
                boolean canDelete = ViewDataBinding.safeUnbox(videoIsCanDelete);
                // process drives the review state. For 2 the follow view is visible, checked and
                // shows "审核失败". For 0 it is visible, unchecked and shows "审核中". For 1 it is gone.
                statusChecked = videoProcess == 2;
                boolean statusHidden = videoProcess == 1;
                boolean statusReviewing = videoProcess == 0;
                // The poster colour string is turned into a ColorDrawable, which goes to the cover
                // loader together with the poster address.
                parseColorDrawableVideoGetPosterColorValue = (ColorDrawable) TextFormatter.parseColorDrawable(videoGetPosterValue);
                // A null opern later forces the description to count as empty.
                videoOpernNull = videoOpern == null;
            // These branch bits live only on the local copy. 0x10, which means the opern is
            // present, is the one read again further down.
            if((dirtyFlags & 0x3L) != 0) {
                if(canDelete) {
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusHidden) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(statusReviewing) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(videoOpernNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (video.opern != null) ? video.opern.desc : null
                if (videoOpern != null) {
                    // desc is read only when an opern exists, so a missing opern leaves the
                    // description text null.
                    videoGetOpernGetDesc1 = videoOpern.getDesc();
                }
                // Share and play are exclusive: canDelete shows shareButton (0, VISIBLE) and hides
                // playButton (8, GONE), and the reverse applies when deletion is not allowed.
                shareVisibility = canDelete ? 0 : 8;
                playVisibility = canDelete ? 8 : 0;
                statusText = statusReviewing ? "审核中" : "审核失败";
                // Only process 1 hides the follow view.
                statusVisibility = statusHidden ? 8 : 0;
        }

        boolean descEmpty = false;
        // Bit 0x10 is set only when the opern exists, so isEmpty runs on a real description; a
        // null or empty desc counts as empty.
        if ((dirtyFlags & 0x10L) != 0) {
                // read TextUtils.isEmpty(video.opern.desc)
                descEmpty = TextUtils.isEmpty(videoGetOpernGetDesc1);
        }
        int descVisibility = 0;
        // A null opern skips the check above and is forced to empty here, so moreButton is hidden
        // in both cases; a desc of "abc" shows it.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (video.opern == null) ? true : TextUtils.isEmpty(video.opern.desc)
                if (videoOpernNull) {
                    descEmpty = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(descEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // 8 hides moreButton when there is no description to show, and 0 shows it.
                descVisibility = descEmpty ? 8 : 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.followCheck.setChecked(statusChecked);
            TextViewBindingAdapter.setText(this.followCheck, statusText);
            this.followCheck.setVisibility(statusVisibility);
            // comment_number goes to likeButton and hits_number goes to commentButton, each
            // formatted by formatPageViewK.
            BindingAdapters.formatPageViewK(this.likeButton, videoCommentNumber);
            // The fully qualified R is needed because the imported R refers to a different package
            // than the one holding ic_face_default.
            BindingAdapters.loadImageUrl(this.avatarImage, videoGetAuthorIcon, AppCompatResources.getDrawable(this.avatarImage.getContext(), com.fennonex.gqjianpu.R.drawable.ic_face_default), null, null);
            BindingAdapters.formatPageViewK(this.commentButton, videoGetHitsNumber1);
            BindingAdapters.loadImageUrl(this.coverImage, videoGetPoster, parseColorDrawableVideoGetPosterColorValue, null, null);
            this.shareButton.setVisibility(shareVisibility);
            TextViewBindingAdapter.setText(this.likeCountText, videoGetAuthorName);
            TextViewBindingAdapter.setText(this.moreButton, videoGetOpernGetDesc1);
            this.moreButton.setVisibility(descVisibility);
            this.playButton.setVisibility(playVisibility);
            // formatPostTime receives the raw created string unchanged.
            BindingAdapters.formatPostTime(this.nameText, videoCreated);
            // View.setTransitionName exists only from API 21, so older devices skip it. The name
            // is "shortvideo_transition_" plus the id, for example shortvideo_transition_7.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.coverImage.setTransitionName(valueOfVideoShortvideoId);
            }
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
