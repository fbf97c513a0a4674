/*
 * Fills a comment reply row from a CommentReplyBean.Detail. setDetail marks bit 0x1 and requests a
 * rebind, and invalidateAll marks bit 0x2. executeBindings snapshots and clears the bits; when
 * either is set, it reads the replier's name, photo, text, time, uid and vip level plus an
 * optional nested info block, and writes them to the views. The vip level picks the name color and
 * badge visibility, the uid decides whether the avatar gets a homepage link, and a missing info
 * block hides its container. The reply view is hidden only on full-invalidation passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.CommentReplyBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CommentReplyItemBinding extends AbstractCommentReplyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final AppCompatImageView badgeImage;

    /**
     * Starts at -1 so the binding is pending until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1;

    public CommentReplyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, CommentReplyItemBinding.INCLUDES, VIEWS_WITH_IDS));
    }

    public CommentReplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((TextView) bindings[5])
                , ((RoundedImageView) bindings[1])
                , ((AppCompatImageView) bindings[7])
                , ((ConstraintLayout) bindings[6])
                , ((TextView) bindings[8])
                , ((TextView) bindings[9])
                , ((TextView) bindings[2])
                , ((TextView) bindings[4]));
        // Clearing the tags drops the markers that mapBindings used to find these views.
        // setRootTag and invalidateAll then link the root and force a full first pass.
        this.contentText.setTag(null);
        this.avatarImage.setTag(null);
        this.iconImage.setTag(null);
        this.container.setTag(null);
        this.replyText.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.authorText = ((TextView) bindings[10]);
        this.authorText.setTag(null);
        this.badgeImage = ((AppCompatImageView) bindings[3]);
        this.badgeImage.setTag(null);
        this.nameText.setTag(null);
        this.likeText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDetail(@Nullable CommentReplyBean.Detail detail) {
        this.detail = detail;
        synchronized (this) {
            // Bit 0x1 is the only bit setDetail raises; id 15 is the one that setVariable routes
            // here.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId
            , Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces any earlier bits. It falls in the 0x3 mask for the view writes, and on
            // its own it triggers hiding replyText.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the setters' lock, so changes that arrive mid-pass schedule
            // a new pass.
            flags = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        CommentReplyBean.Detail bdetail = detail;
        long detailDirty = flags & 0x3L;
        String userPhoto;
        String infoName;
        String infoPhoto;
        String byNickname;
        int nameColor;
        int infoVisibility;
        String userName;
        String content;
        Integer userUid;
        String addTime;
        boolean noUserUid;
        int badgeVisibility;
        if (detailDirty != 0L) {
            Integer isVip;
            CommentReplyBean.Detail.InfoBean info;
            // A null detail leaves every value null. Texts and images then clear, the info
            // container hides, and the vip and uid checks see 0.
            if (bdetail != null) {
                userPhoto = bdetail.getU_photo();
                isVip = bdetail.is_vip();
                userName = bdetail.getU_name();
                content = bdetail.getContent();
                userUid = bdetail.getU_uid();
                addTime = bdetail.getAddtime();
                info = bdetail.getInfo();
            } else {
                info = null;
                userPhoto = null;
                isVip = null;
                userName = null;
                content = null;
                userUid = null;
                addTime = null;
            }
            int vip = ViewDataBinding.safeUnbox(isVip);
            int uid = ViewDataBinding.safeUnbox(userUid);
            // Starts true and flips only for a nonzero uid; safeUnbox turns a null uid into 0, so
            // null and 0 both mean no uid.
            noUserUid = true;
            boolean infoMissing = info == null;
            if (detailDirty != 0L) {
                flags |= infoMissing ? 0x8L : 0x4L;
            }
            String nickname;
            if (info != null) {
                infoName = info.getName();
                infoPhoto = info.getPhoto();
                nickname = info.getNickname();
            } else {
                nickname = null;
                infoName = null;
                infoPhoto = null;
            }
            boolean vipUser = vip == 1;
            boolean notVip = vip == 0;
            if (uid != 0) {
                noUserUid = false;
            }
            // the info block is hidden when the reply carries no info
            infoVisibility = infoMissing ? View.GONE : View.VISIBLE;
            // Built from the nested nickname and shown in authorText, which sits alongside the
            // info block.
            byNickname = "by " + nickname;
            if ((flags & 0x3L) != 0L) {
                flags |= vipUser ? 0x20L : 0x10L;
            }
            if ((flags & 0x3L) != 0L) {
                flags |= notVip ? 0x200L : 0x100L;
            }
            if ((flags & 0x3L) != 0L) {
                flags |= noUserUid ? 0x80L : 0x40L;
            }
            // Example: is_vip 1 gives the color 0xFFFF3C60 and a visible badge; 0 or null gives
            // 0xFF101010 and a hidden badge; 2 keeps 0xFF101010 but shows the badge.
            nameColor = vipUser ? 0xFFFF3C60 : 0xFF101010;
            badgeVisibility = notVip ? View.GONE : View.VISIBLE;
        } else {
            byNickname = null;
            userUid = null;
            addTime = null;
            infoName = null;
            infoPhoto = null;
            infoVisibility = 0;
            nameColor = 0;
            badgeVisibility = 0;
            noUserUid = false;
            userName = null;
            userPhoto = null;
            content = null;
        }
        // Built only when bit 0x40 marks a nonzero uid; for example, uid 42 appends 42 to the
        // homepage deep link prefix.
        String homepageUrl = (flags & 0x40L) != 0L ? "ccpiano://user/homepage/" + userUid : null;
        long bindDirty = 0x3L & flags;
        // users without a uid get no homepage link
        String avatarLink = bindDirty != 0L ? noUserUid ? "" : homepageUrl : null;
        // All detail-derived writes run together on bit 0x1 or 0x2, so a new detail rewrites every
        // field.
        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.contentText, content);
            ImageView avatar = this.avatarImage;
            BindingAdapters.loadImageUrl(avatar, userPhoto, AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_face_default), null,
                    null);
            // The avatar gets an image and, separately, a click target: the empty string for no
            // uid, the homepage link otherwise.
            BindingAdapters.bindJumpClick(this.avatarImage, avatarLink, null, null, null, null);
            // The info photo is loaded with no drawable passed, unlike the avatar.
            BindingAdapters.loadImageUrl(this.iconImage, infoPhoto, null, null, null);
            this.container.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.authorText, byNickname);
            this.badgeImage.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.nameText, infoName);
            TextViewBindingAdapter.setText(this.likeText, userName);
            // The vip-based color is applied to likeText, the view that shows the replier's name.
            this.likeText.setTextColor(nameColor);
            BindingAdapters.formatPostTime(this.timeText, addTime);
        }
        if ((flags & 0x2L) != 0L) {
            // Only the full-invalidation bit hides the reply view, so this runs on the first pass
            // and after invalidateAll, never on a detail change alone.
            this.replyText.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 15 is accepted; other ids return false and leave the binding unchanged.
        if (15 == variableId) {
            setDetail((CommentReplyBean.Detail) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
