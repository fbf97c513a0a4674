/*
 * Binds one short-video card from a ShortVideoBean. The author avatar and author name both open
 * the author's homepage. The poster image gets a colour placeholder and a shared-element
 * transition name, and the like button shows the hit count and hit state. The card also shows the
 * video description and a button with the attached opern's description. setVideo stores the bean,
 * sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings snapshots and
 * clears the flags under the object lock and, when either bit is set, derives every value from the
 * bean and applies it; bits 0x4 to 0x200 record branch choices inside that pass.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.common.TextFormatter;
import fennonex.network.bean.ShortVideoBean;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public class ShortVideoItemBinding4 extends ShortVideoBinding5 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    public final MaterialCardView cardView;

    public ShortVideoItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 is the card, and slots 1 to 6 go to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    public ShortVideoItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[4]
            , (AppCompatCheckedTextView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (MaterialButton) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.likeButton.setTag(null);
        this.shareIcon.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.followButton.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because every view update tests mask 0x3.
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
        // Variable id 15 is the video; any other id returns false.
        if (15 == variableId) {
            setVideo((ShortVideoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable ShortVideoBean Video) {
        this.mVideo = Video;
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
        boolean videoIsHits = false;
        ColorDrawable videoPosterColorValueParseColorDrawableCom = null;
        int videoShortvideoId = 0;
        int videoUid0 = 0;
        int videoUid0XInt000 = 0;
        String videoAuthorIcon = null;
        int videoHitsNumber = 0;
        String videoPoster = null;
        String videoDesc = null;
        int videoDescEmptyInt0X8 = 0;
        String videoShortvideoIdToStringJavaLangString = null;
        String videoPosterColorValue = null;
        boolean videoDescEmpty = false;
        ShortVideoBean video = mVideo;
        String videoDescDescOpernNull = null;
        boolean videoDescEmpty0 = false;
        boolean videoOpernNull = false;
        String videoAuthorName = null;
        String videoUid0XcckppianouserhomepageInttoStringJavaLangString = null;
        ShortVideoBean.OpernBean videoOpern = null;
        int followButtonVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null video every read keeps its default: uid and id 0, null strings, a
                // null opern and hits false.
                if (video != null) {
                    // read video.authorName
                    videoAuthorName = video.getAuthor_name();
                    // read video.shortvideoId
                    videoShortvideoId = video.getShortvideo_id();
                    // read video.uid
                    videoUid0 = video.getUid();
                    // read video.authorIcon
                    videoAuthorIcon = video.getAuthor_icon();
                    // read video.hitsNumber
                    videoHitsNumber = video.getHits_number();
                    // read video.poster
                    videoPoster = video.getPoster();
                    // read video.desc
                    videoDesc = video.getDesc();
                    // read video.posterColorValue
                    videoPosterColorValue = video.getPoster_color_value();
                    // read video.opern
                    videoOpern = video.getOpern();
                    // read video.isHits
                    videoIsHits = video.is_hits();
                }

                // read "shortvideo_transition_" + (video.shortvideoId)
                videoShortvideoIdToStringJavaLangString = "shortvideo_transition_" + videoShortvideoId;
                // read video.uid
                videoUid0XInt000 = ViewDataBinding.safeUnbox(videoUid0);
                // read video.desc.empty
                videoDescEmpty = TextUtils.isEmpty(videoDesc);
                // read video.posterColorValue as a color drawable
                videoPosterColorValueParseColorDrawableCom = (ColorDrawable) TextFormatter.parseColorDrawable(videoPosterColorValue);
                // read video.opern == null
                videoOpernNull = (videoOpern) == (null);
            // Bits 0x40 and 0x80 record whether the video description is empty; countText uses the
            // visibility value computed from it.
            if ((dirtyFlags & 0x3L) != 0) {
                if((videoDescEmpty)) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Bit 0x10 means an opern exists, and only then is its description tested for
            // emptiness further down.
            if ((dirtyFlags & 0x3L) != 0) {
                if((videoOpernNull)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // The opern description is read only when an opern exists; otherwise it stays null
                // and the button text is null.
                if((videoOpern) != (null)) {
                    // read video.opern.desc
                    videoDescDescOpernNull = videoOpern.getDesc();
                }
                // read video.desc.empty ? View.GONE : View.VISIBLE
                videoDescEmptyInt0X8 = videoDescEmpty ? View.GONE : View.VISIBLE;
            // uid 0 sets 0x200 and the jump target becomes empty; any other uid sets 0x100 so the
            // URI is built.
            if ((dirtyFlags & 0x3L) != 0) {
                if((videoUid0XInt000) == (0)) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Example: an opern with an empty description gives true, and the button is hidden; a
        // non-empty description shows it.
        if ((dirtyFlags & 0x10L) != 0) {
            // read video.opern.desc.empty
            videoDescEmpty0 = TextUtils.isEmpty(videoDescDescOpernNull);
        }
        // Example: uid 305 gives the homepage URI ending in 305.
        if ((dirtyFlags & 0x100L) != 0) {
            // read "ccpiano://user/homepage/" + (video.uid)
            videoUid0XcckppianouserhomepageInttoStringJavaLangString = "ccpiano://user/homepage/" + videoUid0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the opern line is hidden when there is no opern or its desc is empty
            if(videoOpernNull) {
                videoDescEmpty0 = true;
            }
            // For uid 0 the target is set to the empty string, since the 0x100 branch did not
            // build a URI.
            if((videoUid0XInt000) == (0)) {
                videoUid0XcckppianouserhomepageInttoStringJavaLangString = "";
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if((videoDescEmpty0)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // GONE when there is no opern or its description is empty, VISIBLE otherwise.
            followButtonVisibility = videoDescEmpty0 ? View.GONE : View.VISIBLE;
        }
        else {
            videoUid0XcckppianouserhomepageInttoStringJavaLangString = null;
            followButtonVisibility = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The author icon loads into coverImage with ic_face_default as placeholder;
            // coverImage and titleText share the homepage jump target.
            BindingAdapters.loadImageUrl(this.coverImage, videoAuthorIcon, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.ic_face_default), null, null);
            BindingAdapters.bindJumpClick(this.coverImage, videoUid0XcckppianouserhomepageInttoStringJavaLangString, null, null, null, null);
            BindingAdapters.formatPageViewK(this.likeButton, videoHitsNumber);
            this.likeButton.setChecked(videoIsHits);
            // The poster loads with the drawable that TextFormatter parses from poster_color_value
            // as its placeholder.
            BindingAdapters.loadImageUrl(this.shareIcon, videoPoster, videoPosterColorValueParseColorDrawableCom, null, null);
            TextViewBindingAdapter.setText(this.titleText, videoAuthorName);
            BindingAdapters.bindJumpClick(this.titleText, videoUid0XcckppianouserhomepageInttoStringJavaLangString, null, null, null, null);
            TextViewBindingAdapter.setText(this.followButton, videoDescDescOpernNull);
            this.followButton.setVisibility(followButtonVisibility);
            TextViewBindingAdapter.setText(this.countText, videoDesc);
            this.countText.setVisibility(videoDescEmptyInt0X8);
            // setTransitionName exists from API 21, so older builds skip it; the name is
            // shortvideo_transition_ plus the id, so id 7 gives shortvideo_transition_7.
            if (getBuildSdkInt() >= 21) {
                this.shareIcon.setTransitionName(videoShortvideoIdToStringJavaLangString);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
        flag 2 (0x4L): video.opern == null ? true : video.opern.desc.empty
        flag 3 (0x8L): video.opern == null ? true : video.opern.desc.empty
        flag 4 (0x10L): video.opern == null
        flag 5 (0x20L): video.opern == null
        flag 6 (0x40L): video.desc.empty
        flag 7 (0x80L): video.desc.empty
        flag 8 (0x100L): video.uid == 0 ? "" : "ccpiano://user/homepage/" + (video.uid)
        flag 9 (0x200L): video.uid == 0 ? "" : "ccpiano://user/homepage/" + (video.uid)
    flag mapping end*/
}
