/*
 * Renders one comment row: avatar, name, content, time, hit count, an optional reply name and
 * badge, and a like animation. setComment sets bit 0x2, setCommentText sets bit 0x4 and
 * invalidateAll sets bit 0x8. executeBindings takes a copy of the flags and clears them. When 0x2
 * or 0x8 is set, it derives every view value from the comment and pushes them to the views. The
 * animation also reacts when only the action string changes. Bits above 0x8 are set only in the
 * local copy, to record which branch each condition took; mDirtyFlags never sees them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.fennonex.gqjianpu.R;

public class CommentItemBindingImpl extends CommentItemBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The like area has an id but no binding, so it lands in slot 10 of the 11-slot array.
        sViewsWithIds.put(R.id.good, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckedTextView likeCheck;
    public long mDirtyFlags = -1L;

    public CommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludedLayouts, sViewsWithIds));

    }

    public CommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; each cast must match
        // the view type in its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.moreText.setTag(null);
        this.avatarView.setTag(null);
        this.container.setTag(null);
        this.likeAnimation.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeCheck = (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[9];
        this.likeCheck.setTag(null);
        this.nameText.setTag(null);
        this.replyText.setTag(null);
        this.timeText.setTag(null);
        this.likeCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; masks 0xa and 0xe below include it, so a full
                // pass refreshes everything.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 9, 15 and 1 route to the count, comment and action setters; a null Integer for id 9
        // throws NullPointerException when it is unboxed into the int parameter.
        if (9 == variableId) {
            setCommentCount((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setComment((fennonex.network.bean.CommentBean) variable);
        }
        else if (1 == variableId) {
            setCommentText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentText(@Nullable java.lang.String Action) {
        this.mCommentText = Action;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setCommentCount(int Position) {
        this.mCommentCount = Position;
    }

    @Override
    public void setComment(@Nullable fennonex.network.bean.CommentBean Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        fennonex.network.bean.CommentBean comment = this.mComment;
        // The action string is compared with "addFavor" below to give the animation its favor
        // flag.
        java.lang.String action = this.mCommentText;
        boolean uidIsZero = false;
        java.lang.String commentUPhoto;
        boolean isFavor;
        int userNameColor;
        boolean isHit;
        java.lang.String commentUName;
        java.lang.String commentContent;
        int commentUUid;
        int replyVisibility;
        java.lang.String addtime;
        java.lang.String replyNickname;
        int badgeVisibility;
        int commentHits;

        // 0xe covers a new comment, a new action or a full invalidation; when none is set, the
        // else branch fills the locals with defaults and no view is touched.
        if ((dirtyFlags & 0xeL) != 0) {
                // 0xa means a new comment or a full invalidation; only then are the comment fields
                // read, so a change of action alone skips those reads.
                long commentDirtyFlags = dirtyFlags & 0xaL;
                boolean commentUidIsZero;
                if (commentDirtyFlags != 0) {
                    java.lang.Integer commentIsVip;
                    if (comment != null) {
                        // read comment.u_photo
                        commentUPhoto = comment.getU_photo();
                        // read comment.u_name
                        commentUName = comment.getU_name();
                        // read comment.content
                        commentContent = comment.getContent();
                        // read comment.u_uid
                        commentUUid = comment.getU_uid();
                        // read comment.hits
                        commentHits = comment.getHits();
                        // read comment.is_vip
                        commentIsVip = comment.is_vip();
                        // read comment.addtime
                        addtime = comment.getAddtime();
                        // read comment.reply_nickname
                        replyNickname = comment.getReply_nickname();
                    }
                    else {
                        // A null comment binds as empty: null texts, uid 0, zero hits and a null
                        // vip status, which later hides the badge and the reply row.
                        commentUPhoto = null;
                        commentUName = null;
                        commentContent = null;
                        commentUUid = 0;
                        commentHits = 0;
                        commentIsVip = null;
                        addtime = null;
                        replyNickname = null;
                    }
                    // safeUnbox turns a null vip Integer into 0, so a missing status counts as vip
                    // 0: default name color and hidden badge.
                    int uid = androidx.databinding.ViewDataBinding.safeUnbox(commentUUid);
                    int vip = androidx.databinding.ViewDataBinding.safeUnbox(commentIsVip);
                    // read comment.reply_nickname.isEmpty()
                    boolean replyNicknameIsEmpty = android.text.TextUtils.isEmpty(replyNickname);
                    if(commentDirtyFlags != 0) {
                        if(replyNicknameIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // A uid of 0 later turns the homepage target into an empty string.
                    commentUidIsZero = uid == 0;
                    boolean commentIsVipOne = vip == 1;
                    boolean commentIsVipZero = vip == 0;
                    replyVisibility = replyNicknameIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                    if((dirtyFlags & 0xaL) != 0) {
                        if(commentUidIsZero) {
                                // 0x20 (uid zero) and 0x10 (uid nonzero) exclude each other, and
                                // 0x10 is what allows the homepage target to be built below.
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0xaL) != 0) {
                        if(commentIsVipOne) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0xaL) != 0) {
                        if(commentIsVipZero) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read (comment.is_vip == 1) ? 0xffff3c60 : 0xff101010
                    userNameColor = ((commentIsVipOne) ? (-50080) : (-15724528));
                    // read (comment.is_vip == 0) ? View.GONE : View.VISIBLE
                    badgeVisibility = ((commentIsVipZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                else {
                    commentUPhoto = null;
                    commentUidIsZero = false;
                    userNameColor = 0;
                    commentUName = null;
                    commentContent = null;
                    commentUUid = 0;
                    commentHits = 0;
                    replyVisibility = 0;
                    addtime = null;
                    replyNickname = null;
                    badgeVisibility = 0;
                }
                // read comment.is_hit
                int commentIsHit = comment != null ? comment.is_hit() : 0;
                // read "addFavor".equals(action)
                isFavor = ("addFavor").equals(action);
                isHit = commentIsHit == 1;
                // Stays false when only the action changed, because commentUidIsZero is set to
                // false on that path.
                uidIsZero = commentUidIsZero;
        }
        else {
            commentUUid = 0;
            isHit = false;
            isFavor = false;
            commentUPhoto = null;
            commentHits = 0;
            replyVisibility = 0;
            userNameColor = 0;
            badgeVisibility = 0;
            commentUName = null;
            commentContent = null;
            addtime = null;
            replyNickname = null;
        }
        // the homepage link is only built when the uid is not 0
        java.lang.String userHomepage = (dirtyFlags & 0x10L) != 0 ? "ccpiano://user/homepage/" + commentUUid : null;
        // With a comment change or a full invalidation, uid 0 turns the target into ""; otherwise
        // the target is null, and the view writes below are skipped anyway.
        long commentRebindFlags = dirtyFlags & 0xaL;
        if (commentRebindFlags != 0) {
            if (uidIsZero) {
                userHomepage = "";
            }
        }
        else {
            userHomepage = null;
        }
        if (commentRebindFlags != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, commentContent);
            // A default face drawable is passed to the image adapter along with the avatar
            // address.
            app.binding.BindingAdapters.loadImageUrl(this.avatarView, commentUPhoto, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_face_default), null, null);
            // The avatar and the name receive the same target at 497.
            app.binding.BindingAdapters.bindJumpClick(this.avatarView, userHomepage, null, null, null, null);
            // The reply container and the reply name share one visibility value.
            this.container.setVisibility(replyVisibility);
            app.binding.BindingAdapters.formatPageViewK(this.likeCheck, commentHits);
            this.likeCheck.setChecked(isHit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentUName);
            this.nameText.setTextColor(userNameColor);
            app.binding.BindingAdapters.bindJumpClick(this.nameText, userHomepage, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyText, replyNickname);
            this.replyText.setVisibility(replyVisibility);
            app.binding.BindingAdapters.formatPostTime(this.timeText, addtime);
            this.likeCountText.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Runs for any of the three triggers, a new action alone included, passing fixed
                // values 0f and 0.5f with the hit and favor flags to the shared animation adapter.
                app.binding.BindingAdapters.animateLottie(this.likeAnimation, 0f, 0.5f, isHit, isFavor);
        }
    }

}
