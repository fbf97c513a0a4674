/*
 * Binds a comment row from a DetailPopCommentBean: an avatar image and its click link, a user name
 * colored by VIP state, a VIP icon, an optional reply line, a time and the content. setComment
 * stores the bean and sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes and clears
 * those bits under the lock. It derives the VIP, user and reply states from the bean and records
 * each branch in higher bits of its local flag copy (0x4 to 0x200). It uses bit 0x10 to decide
 * whether to build the homepage link, then writes every view in one block.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.DetailPopCommentBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PopCommentItemBinding extends CommentAvatarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, all eight slots are found by layout tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final AppCompatImageView vipIcon;
    @NonNull
    public final TextView replyPrefixText;
    @NonNull
    public final TextView replyContentText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView contentText;
    public long dirtyFlags = -1;

    public PopCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 goes to the superclass, and slots 2 to 7 are kept in this
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PopCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]);
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.vipIcon = (AppCompatImageView) bindings[3];
        this.vipIcon.setTag(null);
        this.replyPrefixText = (TextView) bindings[4];
        this.replyPrefixText.setTag(null);
        this.replyContentText = (TextView) bindings[5];
        this.replyContentText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.contentText = (TextView) bindings[7];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false.
        if (15 == variableId) {
            setComment((DetailPopCommentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable DetailPopCommentBean Comment) {
        this.comment = Comment;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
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
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the same lock keeps a bit set by a concurrent setComment for the
            // next pass.
            this.dirtyFlags = 0;
        }
        int vipColor = 0;
        String replyUserName = null;
        String user_name = null;
        String jumpLink = null;
        String homepageLink = null;
        DetailPopCommentBean comment = this.comment;
        boolean noUser = false;
        int replyVisibility = 0;
        String comment_content = null;
        Integer uid = null;
        String addtime = null;
        Integer is_vip = null;
        int vipIconVisibility = 0;
        String user_image = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (comment != null) {
                // read comment.comment_content
                comment_content = comment.getComment_content();
                // read comment.is_vip
                is_vip = comment.is_vip();
                // read comment.uname
                user_name = comment.getUname();
                // read comment.addtime
                addtime = comment.getAddtime();
                // read comment.uid
                uid = comment.getUid();
                // read comment.reply_user_name
                replyUserName = comment.getReply_user_name();
                // read comment.user_image
                user_image = comment.getUser_image();
            }

            // safeUnbox maps null to 0, so a null bean or null fields count as not VIP and as
            // having no user.
            int isVipValue = ViewDataBinding.safeUnbox(is_vip);
            int uidValue = ViewDataBinding.safeUnbox(uid);
            // A null or empty reply name hides both the reply prefix and the reply name views.
            boolean replyEmpty = TextUtils.isEmpty(replyUserName);
            if ((dirtyFlags & 0x3L) != 0) {
                if (replyEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            boolean isVip = isVipValue == 1;
            // isVip and notVip are separate tests: an is_vip of 2 passes neither, so the icon is
            // shown while the name keeps the non-VIP color.
            boolean notVip = isVipValue == 0;
            // A uid of 0 and a null uid are treated the same way: both mean the comment has no
            // user to link to.
            noUser = uidValue == 0;
            replyVisibility = replyEmpty ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x3L) != 0) {
                if (isVip) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (notVip) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (noUser) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // VIP names are drawn in 0xFFFF3C60, all others in 0xFF101010
            vipColor = isVip ? -50080 : -15724528;
            vipIconVisibility = notVip ? View.GONE : View.VISIBLE;
        }
        // flag 0x10 is set only for a comment with a user id
        if ((dirtyFlags & 0x10L) != 0) {
            // For example, uid 7 builds a link ending in /7; with a null or zero uid this line is
            // skipped and homepageLink stays null.
            homepageLink = "ccpiano://user/homepage/" + uid;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When there is no user the link is the empty string, and otherwise it is the one
            // built above, so it is not null when it is bound.
            jumpLink = noUser ? "" : homepageLink;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageView avatar = this.avatarImage;
            // The default face drawable is passed as the third argument to loadImageUrl;
            // user_image is null when the bean is null.
            BindingAdapters.loadImageUrl(avatar, user_image, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_face_default), null, null);
            BindingAdapters.bindJumpClick(this.avatarImage, jumpLink, null, null, null, null);
            TextViewBindingAdapter.setText(this.nameText, user_name);
            this.nameText.setTextColor(vipColor);
            this.vipIcon.setVisibility(vipIconVisibility);
            this.replyPrefixText.setVisibility(replyVisibility);
            TextViewBindingAdapter.setText(this.replyContentText, replyUserName);
            this.replyContentText.setVisibility(replyVisibility);
            TextViewBindingAdapter.setText(this.timeText, addtime);
            TextViewBindingAdapter.setText(this.contentText, comment_content);
        }
    }
}
