/*
 * Binds one comment row from a single CommentBean. The row has an avatar with a profile link,
 * several text views, a VIP-dependent text colour and icon, and reply parts whose visibility
 * depends on the reply nickname and the first reply. setComment stores the bean, sets bit 0x1 and
 * requests a rebind. executeBindings copies and clears the flags under the lock, derives every
 * value from the bean in one block, and then writes them to the views. Bits 0x4 to 0x800 exist
 * only in the local copy during a pass and record which branch of each condition was taken.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import fennonex.network.bean.CommentBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CommentItemBinding8 extends CommentItemBinding7 {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nicknameView;

    public CommentItemBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots: 0 is the root and 1 to 10 are tagged child views. Slot 5 is
        // kept here as nicknameView instead of going to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public CommentItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (View) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (AppCompatImageView) bindings[3]
            );
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameView = (TextView) bindings[5];
        this.nicknameView.setTag(null);
        this.likeCountText.setTag(null);
        this.replyText.setTag(null);
        this.replyCountText.setTag(null);
        this.likeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. It alone triggers the fixed reply label at the
                // end, so that label is written after construction or invalidateAll but not on
                // each setComment.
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
        // Only id 15 is accepted, and the cast fails if the value is not a CommentBean.
        if (15 == variableId) {
            setComment((fennonex.network.bean.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable CommentBean Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one synchronized step. A setter that runs during the
        // pass then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mComment once into a local makes the whole pass work on one bean, even if
        // setComment runs again meanwhile.
        fennonex.network.bean.CommentBean comment = mComment;
        java.lang.String commentU_photo = null;
        java.lang.String commentU_name = null;
        java.lang.String commentContent = null;
        int commentU_uid = 0;
        java.lang.String commentHitsString = null;
        java.lang.String commentAddtime = null;
        java.lang.String commentReply_nickname = null;
        boolean commentU_uidZero = false;
        int emptyReply_nicknameGONEVISIBLE = 0;
        int commentIsVipColor = 0;
        int commentIsNotVipGONEVISIBLE = 0;
        int hasFirstReplyVISIBLEGONE = 0;
        java.lang.String userHomepageUrl = null;
        java.lang.String avatarJumpUrl = null;

        // Mask 0x3 runs this block for a new comment or a full refresh. A null comment leaves
        // every string null, hits 0 (shown as "0") and uid 0, which removes the profile link.
        if ((dirtyFlags & 0x3L) != 0) {
            int commentHits = 0;
            java.lang.Integer commentIs_vip = null;
            fennonex.network.bean.CommentBean.FirstReplyBean commentFirst_reply = null;
            if (comment != null) {
                // read comment.getU_photo()
                commentU_photo = comment.getU_photo();
                // read comment.getU_name()
                commentU_name = comment.getU_name();
                // read comment.getContent()
                commentContent = comment.getContent();
                // read comment.getU_uid()
                commentU_uid = comment.getU_uid();
                // read comment.getHits()
                commentHits = comment.getHits();
                // read comment.is_vip()
                commentIs_vip = comment.is_vip();
                // read comment.getAddtime()
                commentAddtime = comment.getAddtime();
                // read comment.getReply_nickname()
                commentReply_nickname = comment.getReply_nickname();
                // read comment.getFirst_reply()
                commentFirst_reply = comment.getFirst_reply();
            }


            // read (comment.getU_uid()) == 0
            commentU_uidZero = ViewDataBinding.safeUnbox(commentU_uid) == 0;
            // read String.valueOf((comment.getHits()))
            commentHitsString = String.valueOf(commentHits);
            // safeUnbox turns a null is_vip into 0, so a bean without the value is handled as
            // non-VIP.
            int commentIs_vipInt = ViewDataBinding.safeUnbox(commentIs_vip);
            // read TextUtils.isEmpty((comment.getReply_nickname()))
            boolean emptyReply_nickname = TextUtils.isEmpty(commentReply_nickname);
            // This repeated 0x3 test is true inside the block. It only picks which of the paired
            // bits 0x40 or 0x80 goes into the local copy.
            if ((dirtyFlags & 0x3L) != 0) {
                if (emptyReply_nickname) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // A missing first reply counts as id 0, which hides both the divider and the reply
            // text.
            int commentFirst_replyId = commentFirst_reply != null ? commentFirst_reply.getId() : 0;
            // is_vip is tested twice. A value of 1 picks the highlight colour and 0 hides the
            // icon. Any other value, such as 2, keeps the default colour but shows the icon.
            boolean commentIsVip = commentIs_vipInt == 1;
            boolean commentIsNotVip = commentIs_vipInt == 0;
            // read TextUtils.isEmpty((comment.getReply_nickname())) ? (GONE) : (VISIBLE)
            emptyReply_nicknameGONEVISIBLE = ((emptyReply_nickname) ? (View.GONE) : (View.VISIBLE));
            boolean hasFirstReply = ViewDataBinding.safeUnbox(commentFirst_replyId) > 0;
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x10 is the only branch bit read later. It is set for a non-zero uid and
                // gates building the homepage link.
                if (commentU_uidZero) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The colours assigned after these tests are packed ARGB ints, because setTextColor
            // takes the colour value itself rather than a resource id.
            if ((dirtyFlags & 0x3L) != 0) {
                if (commentIsVip) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (commentIsNotVip) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }


            // read ((comment.is_vip()) == 1) ? (highlight color) : (default text color)
            commentIsVipColor = ((commentIsVip) ? 0xffff3c60 : 0xff101010);
            // read ((comment.is_vip()) == 0) ? (GONE) : (VISIBLE)
            commentIsNotVipGONEVISIBLE = ((commentIsNotVip) ? (View.GONE) : (View.VISIBLE));
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasFirstReply) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read first reply id > 0 ? (VISIBLE) : (GONE)
            hasFirstReplyVISIBLEGONE = ((hasFirstReply) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read "ccpiano://user/homepage/" + (comment.getU_uid())
            userHomepageUrl = "ccpiano://user/homepage/" + (commentU_uid);
        }
        // Uid 0 gets an empty string instead of the null link. Otherwise it gets the homepage
        // link, which is non-null whenever uid is not 0, so the click adapter receives a string
        // either way.
        if ((dirtyFlags & 0x3L) != 0) {
            // no profile link for a user id of 0
            avatarJumpUrl = ((commentU_uidZero) ? ("") : (userHomepageUrl));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentContent);
            BindingAdapters.loadImageUrl(this.avatarImage, commentU_photo, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_face_default), null, null);
            BindingAdapters.bindJumpClick(this.avatarImage, avatarJumpUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, commentHitsString);
            // contentText and nicknameView share one visibility value, so an empty or null reply
            // nickname hides both together.
            this.contentText.setVisibility(emptyReply_nicknameGONEVISIBLE);
            this.divider.setVisibility(hasFirstReplyVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, commentReply_nickname);
            this.nicknameView.setVisibility(emptyReply_nicknameGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountText, commentU_name);
            // The colour is reapplied on each comment change, so a recycled row never keeps the
            // previous comment's colour.
            this.likeCountText.setTextColor(commentIsVipColor);
            this.replyText.setVisibility(hasFirstReplyVISIBLEGONE);
            // The add-time string goes through the project's time formatter instead of being set
            // directly.
            BindingAdapters.formatPostTime(this.replyCountText, commentAddtime);
            this.likeIcon.setVisibility(commentIsNotVipGONEVISIBLE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, "回复");
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
        flag 2 (0x4L): first reply id > 0 ? VISIBLE : GONE
        flag 3 (0x8L): first reply id > 0 ? VISIBLE : GONE
        flag 4 (0x10L): comment.getU_uid() == 0 ? "" : user homepage link
        flag 5 (0x20L): comment.getU_uid() == 0 ? "" : user homepage link
        flag 6 (0x40L): TextUtils.isEmpty(comment.getReply_nickname()) ? GONE : VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(comment.getReply_nickname()) ? GONE : VISIBLE
        flag 8 (0x100L): comment.is_vip() == 1 ? highlight color : default text color
        flag 9 (0x200L): comment.is_vip() == 1 ? highlight color : default text color
        flag 10 (0x400L): comment.is_vip() == 0 ? GONE : VISIBLE
        flag 11 (0x800L): comment.is_vip() == 0 ? GONE : VISIBLE
    flag mapping end*/
}
