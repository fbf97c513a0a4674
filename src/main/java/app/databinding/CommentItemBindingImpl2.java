/*
 * Binds one comment record onto a comment row: author avatar and name with a colour, content, post
 * time, reply nickname, hit count, a checked like button, a like icon and a VIP badge. Only
 * setComment marks state dirty, with bit 0x2. setPosition stores its value without requesting a
 * rebind and setKeyword stores nothing, so neither changes the views. executeBindings snapshots
 * the flags and derives booleans such as is_hit == 1 and is_vip == 0 from the comment. It records
 * each branch choice in high bits of its local flag copy, then writes every view when bit 0x2 or
 * the full-invalidate bit 0x8 is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.CommentBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CommentItemBindingImpl2 extends CommentItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is found through its binding tag and none by id
     * alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public CommentItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10-slot array holds the root at 0 and the nine bound views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CommentItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (AppCompatCheckedTextView) bindings[8]
            , (AppCompatImageView) bindings[3]
            );
        this.contentText.setTag(null);
        this.avatar.setTag(null);
        this.likeCount.setTag(null);
        this.moreIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.replyCount.setTag(null);
        this.timeText.setTag(null);
        this.likeButton.setTag(null);
        this.vipIcon.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xa mask test, so a full invalidate rebinds every view even
                // when no comment has been set.
                mDirtyFlags = 0x8L;
        }
        this.requestRebind();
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
        if (9 == variableId) {
            // The Integer is unboxed into setPosition's int parameter, so a null value throws
            // NullPointerException here.
            setPosition((Integer) variable);
        }
        else if (15 == variableId) {
            setComment((CommentBean) variable);
        }
        else if (1 == variableId) {
            setKeyword((String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Only stored: no dirty bit is set and no rebind is requested, and no view reads position.
        this.position = Position;
    }
    @Override
    public void setComment(@Nullable CommentBean Comment) {
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Accepted so that setVariable reports id 1 as handled, but the value is discarded.
     */
    public void setKeyword(@Nullable String Keyword) {
        // not bound to any view
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

    @Override
    public void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentBean comment = this.comment;
        String replyNickname = null;
        boolean isHitEq1 = false;
        Drawable likeDrawable = null;
        boolean uUidEq0 = false;
        int vipIconVisibility = 0;
        String uPhoto = null;
        String uName = null;
        String content = null;
        int uUid = 0;
        int hits = 0;
        int replyVisibility = 0;
        String addTime = null;
        int nameColor = 0;

        if ((dirtyFlags & 0xaL) != 0) {
            int commentIsHit = 0;
            // isVip stays null for a null comment; safeUnbox turns it into 0, which makes isVipEq0
            // true and hides the VIP badge.
            Integer isVip = null;

                // With a null comment every field keeps its default, so uUid 0 empties the
                // homepage link and the empty reply nickname hides the reply line.
                if (comment != null) {
                    // read comment.u_photo
                    uPhoto = comment.getU_photo();
                    // read comment.is_hit
                    commentIsHit = comment.is_hit();
                    // read comment.u_name
                    uName = comment.getU_name();
                    // read comment.content
                    content = comment.getContent();
                    // read comment.u_uid
                    uUid = comment.getU_uid();
                    // read comment.hits
                    hits = comment.getHits();
                    // read comment.is_vip
                    isVip = comment.is_vip();
                    // read comment.addtime
                    addTime = comment.getAddtime();
                    // read comment.reply_nickname
                    replyNickname = comment.getReply_nickname();
                }

                // read comment.is_hit == 1
                isHitEq1 = commentIsHit == 1;
                // read safeUnbox(comment.u_uid)
                int safeUUid = ViewDataBinding.safeUnbox(uUid);
                // read safeUnbox(comment.is_vip)
                int safeIsVip = ViewDataBinding.safeUnbox(isVip);
                // read TextUtils.isEmpty(comment.reply_nickname)
                boolean emptyReplyNickname = TextUtils.isEmpty(replyNickname);
                // These high bits exist only in the local copy; only 0x10, set when uUid is
                // non-zero, is read again below, to decide whether to build the homepage link.
                dirtyFlags |= isHitEq1 ? 0x800L : 0x400L;
                dirtyFlags |= emptyReplyNickname ? 0x80L : 0x40L;
                // The like icon is picked from two drawables by is_hit and set on moreIcon; the
                // same flag also sets likeButton's checked state.
                likeDrawable = AppCompatResources.getDrawable(this.moreIcon.getContext(),
                        isHitEq1 ? R.drawable.ic_personal_blog_good_sel : R.drawable.ic_personal_blog_good_nor);
                uUidEq0 = safeUUid == 0;
                boolean isVipEq1 = safeIsVip == 1;
                boolean isVipEq0 = safeIsVip == 0;
                // An empty or null reply nickname hides both the replyCount text and the likeCount
                // view.
                replyVisibility = emptyReplyNickname ? View.GONE : View.VISIBLE;
                dirtyFlags |= uUidEq0 ? 0x20L : 0x10L;
                dirtyFlags |= isVipEq1 ? 0x200L : 0x100L;
                dirtyFlags |= isVipEq0 ? 0x2000L : 0x1000L;
                // Example: is_vip 1 shows the badge and uses the VIP colour, while is_vip 2 shows
                // the badge with the ordinary colour, since the colour tests == 1 and the badge
                // tests == 0.
                vipIconVisibility = isVipEq0 ? View.GONE : View.VISIBLE;
                // VIP names are drawn in 0xFFFF3C60, others in 0xFF101010
                nameColor = isVipEq1 ? -50080 : -15724528;
        }
        // homepage link of the author, empty when the comment has no user id
        String ccpianoUserHomepage = (dirtyFlags & 0x10L) != 0 ? "ccpiano://user/homepage/" + uUid : null;
        // Example: uUid 0 leaves bit 0x10 clear, so the link starts null and is then set to the
        // empty string; uUid 7 keeps the prefix followed by 7.
        if ((dirtyFlags & 0xaL) != 0) {
            if (uUidEq0) {
                ccpianoUserHomepage = "";
            }
        }
        else {
            // Without a comment change the link is null, but the view writes below share the same
            // 0xa test, so it is not used.
            ccpianoUserHomepage = null;
        }

        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.contentText, content);
            BindingAdapters.loadImageUrl(this.avatar, uPhoto, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_face_default), null, null);
            // The avatar and the name both receive the same homepage link value.
            BindingAdapters.bindJumpClick(this.avatar, ccpianoUserHomepage, null, null, null, null);
            this.likeCount.setVisibility(replyVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.moreIcon, likeDrawable);
            TextViewBindingAdapter.setText(this.nameText, uName);
            this.nameText.setTextColor(nameColor);
            BindingAdapters.bindJumpClick(this.nameText, ccpianoUserHomepage, null, null, null, null);
            TextViewBindingAdapter.setText(this.replyCount, replyNickname);
            this.replyCount.setVisibility(replyVisibility);
            // addtime and hits are passed to the adapters as read from the comment, and the
            // adapters do any display conversion.
            BindingAdapters.formatPostTime(this.timeText, addTime);
            BindingAdapters.formatPageViewK(this.likeButton, hits);
            this.likeButton.setChecked(isHitEq1);
            this.vipIcon.setVisibility(vipIconVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): comment
        flag 2 (0x4L): keyword
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
