/*
 * Shows one comment bean in a list row: avatar, name, time, text, a hit count with a checked
 * state, a hit-state drawable and a reply icon. The avatar and the name are both wired to a user
 * homepage link. setComment stores the bean and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings copies and clears the flags under the lock, derives every view value in one
 * pass, then writes all views together. Higher bits record which side of each condition was taken;
 * only 0x40 is read, to decide whether the homepage link is built.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.CommentBean;

import com.fennonex.gqjianpu.R;

public class CommentItemBinding extends CommentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending before its first bind.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots: the root at 0 and seven tagged views at 1 to 7, which are
        // passed to the superclass in its own parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.contentText.setTag(null);
        this.avatarImage.setTag(null);
        this.vipBadge.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.likeButton.setTag(null);
        this.replyIcon.setTag(null);
        setRootTag(root);
        // All views are assigned before this call, because it schedules the first bind that writes
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only id 15 is accepted as the comment; other ids return false.
            if (15 == variableId) {
                setComment((fennonex.network.bean.CommentBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable fennonex.network.bean.CommentBean Comment) {
        this.mComment = Comment;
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
            // Reading and zeroing the flags under the lock means a setComment arriving during a
            // bind is either seen here or leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentBean comment = this.mComment;
        long commentChanged = dirtyFlags & 0x3L;
        int hits;
        Drawable likeDrawable;
        int nameColor;
        String uPhoto;
        int vipVisibility;
        String uName;
        String content;
        String addtime;
        boolean noUid;
        boolean isHit;
        int uUid;
        if (commentChanged != 0L) {
            Integer isVip;
            int isHitValue;
            if (comment != null) {
                uPhoto = comment.getU_photo();
                isVip = comment.is_vip();
                isHitValue = comment.is_hit();
                uName = comment.getU_name();
                content = comment.getContent();
                uUid = comment.getU_uid();
                addtime = comment.getAddtime();
                hits = comment.getHits();
            } else {
                hits = 0;
                isHitValue = 0;
                uPhoto = null;
                isVip = null;
                uName = null;
                content = null;
                uUid = 0;
                addtime = null;
            }
            // safeUnbox turns a null vip flag into 0, so a missing flag counts as not VIP.
            int vip = ViewDataBinding.safeUnbox(isVip);
            isHit = isHitValue == 1;
            int uid = ViewDataBinding.safeUnbox(uUid);
            if (commentChanged != 0L) {
                dirtyFlags |= isHit ? 0x20L : 0x10L;
            }
            // The two checks are separate. A vip value of 2 is neither on nor off, so it gets the
            // second name color but a visible reply icon.
            boolean vipOn = vip == 1;
            boolean vipOff = vip == 0;
            // An is_hit value of 1 picks the selected drawable and any other value picks the
            // normal one; both are loaded with vipBadge's context and later set on vipBadge.
            likeDrawable = isHit ? AppCompatResources.getDrawable(this.vipBadge.getContext(), R.drawable.ic_personal_blog_good_sel)
                    : AppCompatResources.getDrawable(this.vipBadge.getContext(), R.drawable.ic_personal_blog_good_nor);
            noUid = uid == 0;
            // Inside this branch the 0x3 test always passes, so each pair of bits records the side
            // that was chosen.
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= vipOn ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= vipOff ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // Example: u_uid 42 sets 0x40 and the link is built from 42. u_uid 0 sets 0x80
                // instead, leaving the link null until it is replaced by an empty string.
                if (noUid) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            nameColor = vipOn ? -50080 : -15724528;
            vipVisibility = vipOff ? View.GONE : View.VISIBLE;
        } else {
            hits = 0;
            vipVisibility = 0;
            nameColor = 0;
            likeDrawable = null;
            uUid = 0;
            isHit = false;
            uPhoto = null;
            noUid = false;
            uName = null;
            content = null;
            addtime = null;
        }
        // the homepage link is only built for a set user id, otherwise it stays empty
        String homepageUrl = (0x40L & dirtyFlags) != 0L ? "ccpiano://user/homepage/" + uUid : null;
        // With no trigger bit the link is reset to null and left unused. With a trigger bit and a
        // zero user id it becomes an empty string, which then reaches bindJumpClick for both the
        // avatar and the name.
        long bindChanged = dirtyFlags & 0x3L;
        if (bindChanged != 0L) {
            if (noUid) {
                homepageUrl = "";
            }
        } else {
            homepageUrl = null;
        }
        if (bindChanged != 0L) {
            TextViewBindingAdapter.setText(this.contentText, content);
            ImageView avatar = this.avatarImage;
            // The default face drawable is the second argument to loadImageUrl, passed next to the
            // photo address; the remaining arguments are null.
            BindingAdapters.loadImageUrl(avatar, uPhoto, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_face_default), null,
                    null);
            BindingAdapters.bindJumpClick(this.avatarImage, homepageUrl, null, null, null, null);
            ImageViewBindingAdapter.setImageDrawable(this.vipBadge, likeDrawable);
            TextViewBindingAdapter.setText(this.nameText, uName);
            this.nameText.setTextColor(nameColor);
            BindingAdapters.bindJumpClick(this.nameText, homepageUrl, null, null, null, null);
            BindingAdapters.formatPostTime(this.timeText, addtime);
            // The hit count and the checked state come from the same bean, so the like button
            // shows both the count and whether is_hit was 1.
            BindingAdapters.formatPageView(this.likeButton, hits);
            this.likeButton.setChecked(isHit);
            // Visibility follows vipOff: the icon is GONE only for a vip value of exactly 0 or a
            // null flag.
            this.replyIcon.setVisibility(vipVisibility);
        }
    }
}
