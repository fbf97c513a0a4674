/*
 * Binds one comment reply, held as a FirstReplyBean, onto the views of a reply row. setFirstReply
 * stores the bean, sets bit 0x2 in mDirtyFlags and asks for a rebind. The data binding runtime
 * later calls executeBindings, which takes a snapshot of the flags and clears them, reads every
 * bean field once, and then sets the text, images, name color, visibility and click links of the
 * views. The constructor maps the ten view slots, clears their tags and calls invalidateAll, which
 * schedules the first pass. The setters and executeBindings share mDirtyFlags and lock on the
 * binding whenever they touch it.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.CommentBean;

import com.fennonex.gqjianpu.R;

public class CommentReplyBinding3 extends CommentReplyBinding2  {

    /**
     * There are no included layouts and no views mapped by id alone, so mapBindings finds every
     * view through its binding tag.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommentReplyBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has ten slots: index 0 is the root ConstraintLayout, and indexes 1 to 9 are
        // the views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    public CommentReplyBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckedTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // mapBindings found each view through these tags, and clearing them afterwards leaves the
        // View tags free for other use.
        this.contentText.setTag(null);
        this.avatar.setTag(null);
        this.likeText.setTag(null);
        this.badgeIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.replyText.setTag(null);
        this.timeText.setTag(null);
        this.likeCheck.setTag(null);
        this.moreIcon.setTag(null);
        setRootTag(root);
        // Field initializers run before this constructor body, so this call replaces the all-ones
        // start value of mDirtyFlags with the invalidate bit 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone passes every 0xa test in
                // executeBindings and so rebinds all views.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding is pending whenever any bit is set; executeBindings zeroes the field, so
            // this returns false after each pass until a setter or invalidateAll sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 15 and 1 select like count, first reply and nickname, and any other id returns
        // false. A value of the wrong type throws ClassCastException, and a null for id 9 throws
        // NullPointerException when it is unboxed to int.
        if (9 == variableId) {
            setLikeCount((Integer) variable);
        }
        else if (15 == variableId) {
            setFirstReply((fennonex.network.bean.CommentBean.FirstReplyBean) variable);
        }
        else if (1 == variableId) {
            setNickname((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLikeCount(int LikeCount) {
        this.mLikeCount = LikeCount;
    }
    @Override
    public void setFirstReply(@Nullable fennonex.network.bean.CommentBean.FirstReplyBean FirstReply) {
        this.mFirstReply = FirstReply;
        // The bit is set under the same lock that executeBindings uses for its snapshot, so a
        // change made during a bind pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setNickname(@Nullable String Nickname) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock; the branch bits ORed in below go
            // only into this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentBean.FirstReplyBean FirstReply = mFirstReply;
        java.lang.String replyNickname = null;
        boolean isHitOne = false;
        Drawable likeDrawable = null;
        int vipVisibility = 0;
        java.lang.String uPhoto = null;
        java.lang.String uName = null;
        java.lang.String content = null;
        java.lang.Integer uUid = null;
        int replyVisibility = 0;
        java.lang.String addtime = null;
        int nameColor = 0;
        boolean uUidIsZero = false;
        int hitNum = 0;

        // 0xa means 0x2 (firstReply set) or 0x8 (invalidate all); if neither bit is set, no view
        // is touched.
        if ((dirtyFlags & 0xaL) != 0) {
            int isHit = 0;
            java.lang.Integer isVip = null;

                // With a null reply every local keeps its default: strings are null, hits is 0,
                // is_hit is 0 so the like check is cleared, and u_uid and is_vip unbox to 0.
                if (FirstReply != null) {
                    // read firstReply.u_photo
                    uPhoto = FirstReply.getU_photo();
                    // read firstReply.is_hit
                    isHit = FirstReply.is_hit();
                    // read firstReply.u_name
                    uName = FirstReply.getU_name();
                    // read firstReply.content
                    content = FirstReply.getContent();
                    // read firstReply.u_uid
                    uUid = FirstReply.getU_uid();
                    // read firstReply.hits
                    hitNum = FirstReply.getHits();
                    // read firstReply.is_vip
                    isVip = FirstReply.is_vip();
                    // read firstReply.addtime
                    addtime = FirstReply.getAddtime();
                    // read firstReply.reply_nickname
                    replyNickname = FirstReply.getReply_nickname();
                }


                // read firstReply.is_hit == 1
                isHitOne = (isHit) == (1);
                // safeUnbox turns a null Integer into 0, so a missing user id counts as zero and
                // so does a missing VIP value.
                int uUidInt = ViewDataBinding.safeUnbox(uUid);
                int isVipInt = ViewDataBinding.safeUnbox(isVip);
                boolean replyNicknameEmpty = TextUtils.isEmpty(replyNickname);
            // These bits record which branch each condition took; of them, only 0x10 (a non-zero
            // user id) is read again below.
            if((dirtyFlags & 0xaL) != 0) {
                if(isHitOne) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(replyNicknameEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // The badge drawable follows is_hit == 1: the selected icon for 1, and the normal
                // icon for any other value such as 0 or 2.
                likeDrawable = AppCompatResources.getDrawable(this.badgeIcon.getContext(), isHitOne ? R.drawable.ic_personal_blog_good_sel : R.drawable.ic_personal_blog_good_nor);
                // read firstReply.u_uid == 0
                uUidIsZero = uUidInt == 0;
                boolean isVipOne = isVipInt == 1;
                boolean isVipZero = isVipInt == 0;
                // A null or empty reply_nickname gives GONE, which hides both replyText and
                // likeText.
                replyVisibility = (replyNicknameEmpty) ? (View.GONE) : (View.VISIBLE);
            if((dirtyFlags & 0xaL) != 0) {
                if(uUidIsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isVipOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isVipZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // Worked values: is_vip 0 gives moreIcon GONE and the second color; 1 gives VISIBLE
            // and the first color; 2 gives VISIBLE and the second color, because the two tests are
            // independent.
            vipVisibility = ((isVipZero) ? (View.GONE) : (View.VISIBLE));
            nameColor = ((isVipOne) ? (-50080) : (-15724528));
        }
        // the homepage link is only built for a non-zero user id
        java.lang.String homepageUrl = (dirtyFlags & 0x10L) != 0 ? "ccpiano://user/homepage/" + uUid : null;
        // For u_uid 42, bit 0x10 was set above, so the link is the homepage prefix followed by 42;
        // for u_uid 0 or null the link becomes an empty string. Without bit 0x2 or 0x8 the value
        // is null, but then no view is bound.
        if ((dirtyFlags & 0xaL) != 0) {
            if (uUidIsZero) {
                homepageUrl = "";
            }
        }
        else {
            homepageUrl = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, content);
            BindingAdapters.loadImageUrl(this.avatar, uPhoto, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_face_default), null, null);
            // The avatar and the name both get the same homepage link as their click target.
            BindingAdapters.bindJumpClick(this.avatar, homepageUrl, null, null, null, null);
            this.likeText.setVisibility(replyVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.badgeIcon, likeDrawable);
            TextViewBindingAdapter.setText(this.nameText, uName);
            this.nameText.setTextColor(nameColor);
            BindingAdapters.bindJumpClick(this.nameText, homepageUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.replyText, replyNickname);
            this.replyText.setVisibility(replyVisibility);
            BindingAdapters.formatPostTime(this.timeText, addtime);
            BindingAdapters.formatPageViewK(this.likeCheck, hitNum);
            // The check state follows is_hit == 1, while the line above writes the hit count to
            // the same view through formatPageViewK.
            this.likeCheck.setChecked(isHitOne);
            this.moreIcon.setVisibility(vipVisibility);
        }
    }
    // dirty flag: 0x2 firstReply, 0x8 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
