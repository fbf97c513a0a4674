/*
 * Binds a short-video player item from six variables: comment count, collected, title, video bean,
 * like count and praised. Each typed setter stores its value, raises its own bit in mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits. It recomputes only
 * the expressions whose input bits are set, deriving texts, visibilities, click targets, an image
 * and animation inputs, and writes them onto the view fields inherited from ShortVideoBinding2.
 * Bit 0x40 means a full refresh and is part of each input mask, so invalidateAll makes every view
 * group rewrite. All flag reads and writes happen while holding this binding's lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.common.TextFormatter;
import app.binding.BindingAdapters;

import fennonex.network.bean.ShortVideoBean;

import com.fennonex.gqjianpu.R;

public class ItemShortvideoPlayerBinding extends ShortVideoBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id that carries no bound value to its slot in the 32-entry bindings
        // array; slots 17 to 31 are these views, while slots 0 to 16 are the views the constructor
        // later untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video, 17);
        sViewsWithIds.put(R.id.cover, 18);
        sViewsWithIds.put(R.id.space_top, 19);
        sViewsWithIds.put(R.id.say, 20);
        sViewsWithIds.put(R.id.desc, 21);
        sViewsWithIds.put(R.id.comment_line, 22);
        sViewsWithIds.put(R.id.comment_text, 23);
        sViewsWithIds.put(R.id.comment_good, 24);
        sViewsWithIds.put(R.id.share, 25);
        sViewsWithIds.put(R.id.favor, 26);
        sViewsWithIds.put(R.id.space_bottom, 27);
        sViewsWithIds.put(R.id.seekbar, 28);
        sViewsWithIds.put(R.id.duration, 29);
        sViewsWithIds.put(R.id.current, 30);
        sViewsWithIds.put(R.id.lottie, 31);
    }

    public ItemShortvideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 32 views indexed by slot, which the next
        // constructor casts and hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ItemShortvideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the superclass constructor's parameter order; a slot
        // paired with a view of another type fails with ClassCastException when the item is
        // inflated.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (fennonex.ui.widget.HeartConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.Space) bindings[27]
            , (android.widget.Space) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[17]
            );
        // Clears the layout tags on the seventeen views that receive bound values, once
        // mapBindings has already placed them in the array.
        this.titleView.setTag(null);
        this.actionLayout.setTag(null);
        this.followButton.setTag(null);
        this.divider.setTag(null);
        this.avatarImage.setTag(null);
        this.countView.setTag(null);
        this.tagView.setTag(null);
        this.shareButton.setTag(null);
        this.heartLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.commentAnimation.setTag(null);
        this.nameView.setTag(null);
        this.moreImage.setTag(null);
        this.sendButton.setTag(null);
        this.closeButton.setTag(null);
        this.progressLayout.setTag(null);
        this.rootLayout.setTag(null);

        // setRootTag links the root view back to this binding, and invalidateAll queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x40 alone suffices because each input mask below
                // contains it, e.g. 0x40 & 0x42 is non-zero, so every view group is rewritten.
                mDirtyFlags = 0x40L;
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
        // Dispatches on the numeric ids of the six bindable properties; an unknown id changes
        // nothing and returns false. The int and boolean casts unbox, so a null value for those
        // ids throws NullPointerException.
        if (76 == variableId) {
            setCommentCount((int) variable);
        }
        else if (54 == variableId) {
            setCollected((boolean) variable);
        }
        else if (1 == variableId) {
            setTitle((String) variable);
        }
        else if (15 == variableId) {
            setVideo((ShortVideoBean) variable);
        }
        else if (73 == variableId) {
            setLikeCount((int) variable);
        }
        else if (48 == variableId) {
            setPraised((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentCount(int CommentCount) {
        // The field is stored before bit 0x1 is raised, so a pass that sees the bit also reads the
        // new count; bit 0x1 feeds only the root padding (mask 0x41).
        this.commentCount = CommentCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setCollected(boolean Collected) {
        // Bit 0x2 feeds only the moreImage drawable (mask 0x42).
        this.collected = Collected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // Bit 0x4 feeds only the animation call, through the addFavor comparison (mask 0x4c).
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVideo(@Nullable ShortVideoBean Video) {
        // Bit 0x8 reaches most updates, since masks 0x48, 0x4c and 0x68 all contain it.
        this.video = Video;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(int LikeCount) {
        // Bit 0x10 drives the actionLayout and bottomLayout visibilities (mask 0x50).
        this.likeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setPraised(boolean Praised) {
        // Bit 0x20 drives followButton and, together with the author-follow flag, shareButton
        // (masks 0x60 and 0x68).
        this.praised = Praised;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a setter running after this point raises its
        // bit again, so its change is applied in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so the branches below use a single read of each.
        int commentCount = this.commentCount;
        boolean collected = this.collected;
        String title = this.title;
        ShortVideoBean video = this.video;
        int likeCount = this.likeCount;
        boolean praised = this.praised;
        Drawable moreImageDrawable = null;
        boolean titleEqualsAddFavor = false;
        int videoSortInOpern = 0;
        int videoUid = 0;
        int videoHitsNumber = 0;
        int videoCommentNumber = 0;
        int videoVoteNum = 0;
        String videoAuthorName = null;
        String videoAuthorIcon = null;
        String videoOpernDesc = null;
        String rankText = null;
        String rankUrl = null;
        boolean videoUidZero = false;
        boolean videoHitsNumberZero = false;
        boolean videoCommentNumberZero = false;
        boolean videoVoteNumZero = false;
        boolean videoOpernNull = false;
        boolean videoOpernIdNonZero = false;
        boolean videoIsFollowAuthor = false;
        boolean videoIsHits = false;
        int actionVisibility = 0;
        int bottomVisibility = 0;
        int followVisibility = 0;
        int rankVisibility = 0;
        int descVisibility = 0;
        int shareVisibility = 0;
        // the bits above 0x40 record which branch each bound expression took
        if ((dirtyFlags & 0x42L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                if (collected) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // collected picks one of two vector drawables; AppCompatResources resolves it with the
            // view's own context.
            moreImageDrawable = AppCompatResources.getDrawable(moreImage.getContext(),
                    collected ? R.drawable.vector_play : R.drawable.vector_pause);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // Calling equals on the constant means a null title yields false instead of an
            // exception.
            titleEqualsAddFavor = "addFavor".equals(title);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                ShortVideoBean.OpernBean videoOpern = null;
                Integer videoOpernId = null;
                // With a null video every count stays 0, name and icon stay null and opern stays
                // null, so each text falls to its zero-value label below.
                if (video != null) {
                    videoUid = video.getUid();
                    videoHitsNumber = video.getHits_number();
                    videoOpern = video.getOpern();
                    videoCommentNumber = video.getComment_number();
                    videoAuthorName = video.getAuthor_name();
                    videoVoteNum = video.getVote_num();
                    videoAuthorIcon = video.getAuthor_icon();
                    videoSortInOpern = video.getSort_in_opern();
                }
                // These zero tests decide, further down, whether a count is formatted or replaced
                // by a fixed label.
                videoUidZero = ViewDataBinding.safeUnbox(videoUid) == 0;
                videoHitsNumberZero = ViewDataBinding.safeUnbox(videoHitsNumber) == 0;
                videoOpernNull = videoOpern == null;
                videoCommentNumberZero = ViewDataBinding.safeUnbox(videoCommentNumber) == 0;
                videoVoteNumZero = ViewDataBinding.safeUnbox(videoVoteNum) == 0;
                if ((dirtyFlags & 0x48L) != 0) {
                    if (videoOpernNull) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if (videoOpern != null) {
                    videoOpernDesc = videoOpern.getDesc();
                    videoOpernId = videoOpern.getId();
                }
                // The rank label embeds sort_in_opern, e.g. 3; it is built even without opern but
                // shown only when the opern id and sort are both non-zero.
                rankText = "排行榜第" + videoSortInOpern + "名";
                rankUrl = "exampleapp://score/shortvideo/" + videoOpernId;
                if ((dirtyFlags & 0x48L) != 0) {
                    if (videoUidZero) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    if (videoHitsNumberZero) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    if (videoCommentNumberZero) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    if (videoVoteNumZero) {
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // safeUnbox turns a null id into 0, so a missing opern id counts as zero and hides
                // the rank views.
                videoOpernIdNonZero = ViewDataBinding.safeUnbox(videoOpernId) != 0;
                if ((dirtyFlags & 0x48L) != 0) {
                    if (videoOpernIdNonZero) {
                        dirtyFlags |= 0x10000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (video != null) {
                    // is_follow_author is read whenever video or praised changed, because the
                    // share button depends on both.
                    videoIsFollowAuthor = video.is_follow_author();
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (videoIsFollowAuthor) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4cL) != 0 && video != null) {
                // is_hits goes to the animation call together with the addFavor check.
                videoIsHits = video.is_hits();
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            boolean likeCountZero = likeCount == 0;
            if ((dirtyFlags & 0x50L) != 0) {
                if (likeCountZero) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                }
            }
            // Example: likeCount 0 shows bottomLayout and makes actionLayout INVISIBLE; any other
            // value, negatives included, does the reverse. INVISIBLE keeps the hidden layout's
            // space in the layout.
            actionVisibility = likeCountZero ? View.INVISIBLE : View.VISIBLE;
            bottomVisibility = likeCountZero ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                if (praised) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // praised true shows followButton; false removes it with GONE, taking no space.
            followVisibility = praised ? View.VISIBLE : View.GONE;
        }
        boolean opernDescEmpty = false;
        if ((dirtyFlags & 0x8000L) != 0) {
            // Evaluated only when opern is non-null (bit 0x8000); a null opern is treated as empty
            // further down.
            opernDescEmpty = TextUtils.isEmpty(videoOpernDesc);
        }
        String userUrl = null;
        if ((dirtyFlags & 0x80000000L) != 0) {
            // A non-zero uid gives a user-page URI ending in that uid; a zero uid is replaced by
            // an empty string below.
            userUrl = "exampleapp://user/homepage/" + videoUid;
        }
        // Counts are formatted only when their non-zero branch bit is set; zero counts receive
        // their label in the block below instead.
        String voteText = (dirtyFlags & 0x20000000L) != 0 ? TextFormatter.formatCount(videoVoteNum) : null;
        String commentText = (dirtyFlags & 0x2000L) != 0 ? TextFormatter.formatCount(videoCommentNumber) : null;
        // Rank is visible only if both the opern id and sort_in_opern are non-zero; e.g. id 12
        // with sort 0 gives false.
        boolean rankVisible = (dirtyFlags & 0x10000000L) != 0
                && ViewDataBinding.safeUnbox(Integer.valueOf(videoSortInOpern)) != 0;
        if ((dirtyFlags & 0x200000000L) != 0 && (dirtyFlags & 0x60L) != 0) {
            if (praised) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        String hitsText = (dirtyFlags & 0x800L) != 0 ? TextFormatter.formatCount(videoHitsNumber) : null;
        // Inside this block each zero or null test overrides the value computed above. Outside it
        // the texts are nulled, which has no effect since they are only written under this same
        // mask.
        if ((dirtyFlags & 0x48L) != 0) {
            // zero counts show a label instead of the number
            if (videoHitsNumberZero) {
                hitsText = "点赞";
            }
            if (videoCommentNumberZero) {
                commentText = "评论";
            }
            if (videoOpernNull) {
                opernDescEmpty = true;
            }
            if (!videoOpernIdNonZero) {
                rankVisible = false;
            }
            if (videoVoteNumZero) {
                voteText = "送花";
            }
            if (videoUidZero) {
                userUrl = "";
            }
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= opernDescEmpty ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x48L) != 0) {
                dirtyFlags |= rankVisible ? 0x400L : 0x200L;
            }
            // The desc container goes GONE when opern is missing or its desc is empty; divider and
            // sendButton go GONE unless rankVisible.
            descVisibility = opernDescEmpty ? View.GONE : View.VISIBLE;
            rankVisibility = rankVisible ? View.VISIBLE : View.GONE;
        }
        else {
            hitsText = null;
            userUrl = null;
            commentText = null;
            voteText = null;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // following the author hides the share button just like praised does
            if (videoIsFollowAuthor) {
                // Only the local copy changes; the praised field is untouched, so followButton
                // still follows the field. Example: praised false with following true gives share
                // GONE; both false gives VISIBLE.
                praised = true;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= praised ? 0x400000L : 0x200000L;
            }
            shareVisibility = praised ? View.GONE : View.VISIBLE;
        }
        // Writes every video-derived value: the comment text onto titleView, rank visibility onto
        // divider and sendButton, click targets for avatar, name and rank, the avatar image, hits
        // onto countView, votes onto tagView, and the opern desc onto closeButton.
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, commentText);
            this.divider.setVisibility(rankVisibility);
            // Avatar and name share userUrl as click target; only the avatar click also passes an
            // event name.
            BindingAdapters.bindJumpClick(this.avatarImage, userUrl, null, "onClickShortVideoUser", null, null);
            BindingAdapters.loadImageUrl(this.avatarImage, videoAuthorIcon,
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_face_default), null, null);
            TextViewBindingAdapter.setText(this.countView, hitsText);
            TextViewBindingAdapter.setText(this.tagView, voteText);
            TextViewBindingAdapter.setText(this.nameView, videoAuthorName);
            BindingAdapters.bindJumpClick(this.nameView, userUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.sendButton, rankText);
            this.sendButton.setVisibility(rankVisibility);
            // The rank click carries its own event name and a JSON string as extra data.
            BindingAdapters.bindJumpClick(this.sendButton, rankUrl, null, "onClickScoreShortVideoRank", "{\"from\":\"视频播放\"}", null);
            TextViewBindingAdapter.setText(this.closeButton, videoOpernDesc);
            this.progressLayout.setVisibility(descVisibility);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.actionLayout.setVisibility(actionVisibility);
            this.bottomLayout.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.followButton.setVisibility(followVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.shareButton.setVisibility(shareVisibility);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // Receives the range 0.0 to 0.5 with is_hits and the addFavor flag, and reruns
            // whenever title or video changes.
            BindingAdapters.animateLottie(this.commentAnimation, 0.0f, 0.5f, videoIsHits, titleEqualsAddFavor);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            BindingAdapters.applyImageSrc(this.moreImage, moreImageDrawable);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // commentCount is applied as rootLayout's top padding and reapplied each time that
            // count changes.
            ViewBindingAdapter.setPaddingTop(this.rootLayout, commentCount);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
