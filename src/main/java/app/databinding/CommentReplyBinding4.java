/*
 * Binds one reply row of a comment from a CommentBean.FirstReplyBean plus a content string:
 * avatar, reply text, author name coloured by vip, reply target, post time, hit count and a Lottie
 * like animation. setFirstReply and setContent store their value, set dirty bit 0x2 or 0x4 and
 * request a rebind, and invalidateAll sets 0x8. executeBindings snapshots and clears the flags
 * under the object lock. Mask 0xa (reply or all) then drives the reply-derived views, while 0xe
 * also covers content and drives only the animation. Bits 0x10 to 0x800 are set during that pass
 * to record the branch each conditional takes.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import fennonex.network.bean.CommentBean;

import com.airbnb.lottie.LottieAnimationView;
import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CommentReplyBinding4 extends ReplyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Maps the view with id good into slot 10, which is passed to the parent constructor as a
        // RelativeLayout.
        VIEWS_WITH_IDS.put(R.id.good, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatCheckedTextView likeButton;

    public CommentReplyBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root and 9 the like button, and the others go to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    public CommentReplyBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (RoundedImageView) bindings[1]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[4]
            , (LottieAnimationView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (AppCompatImageView) bindings[3]
            );
        // The binding tag of each bound view is cleared; setRootTag then ties the root to this
        // binding.
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.timeText.setTag(null);
        this.likeAnimation.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.likeButton = (AppCompatCheckedTextView) bindings[9];
        this.likeButton.setTag(null);
        this.likeCountText.setTag(null);
        this.replyText.setTag(null);
        this.moreText.setTag(null);
        this.badgeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone stands for everything, since every view update tests a mask that
                // includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 15 and 1 select like count, reply and content; any other id returns false.
        if (9 == variableId) {
            setLikeCount((Integer) variable);
        }
        else if (15 == variableId) {
            setFirstReply((CommentBean.FirstReplyBean) variable);
        }
        else if (1 == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Content affects only the animation, through bit 0x4 in mask 0xe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(int LikeCount) {
        this.mLikeCount = LikeCount;
    }
    @Override
    public void setFirstReply(@Nullable CommentBean.FirstReplyBean FirstReply) {
        this.mFirstReply = FirstReply;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new reply refreshes every reply view and the
            // animation.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshot and cleared in one locked step, so a setter running during
            // this pass re-marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer firstReplyU_uid = null;
        String firstReplyU_uidInttoStringJavaLangString = null;
        Integer firstReply_vip = null;
        String firstReplyU_photo = null;
        int visibilityFirstReplyReplyNicknameEmptyInt8Int0 = 0;
        String firstReplyReply_nickname = null;
        boolean vipResultInt8Int0 = false;
        String firstReplyU_name = null;
        boolean firstReplyReply_nicknameEmpty = false;
        String content = mContent;
        int firstReplyIs_hit = 0;
        String firstReplyAddtime = null;
        String firstReplyContent = null;
        boolean uidResultInt0X1Bool = false;
        int firstReplyHits = 0;
        boolean vipResultInt08Int0Bool = false;
        CommentBean.FirstReplyBean firstReply = mFirstReply;
        boolean likeFalseLikeActionTrueIs_hitEqualsInt10Int0Bool = false;
        int vipResult = 0;
        boolean likeAddFavorContentBool = false;
        int vipResultInt8Int0XIntNegative50080 = 0;
        int vipResultInt1Int8Int00256XInt2048 = 0;
        int uidResult = 0;

        if ((dirtyFlags & 0xeL) != 0) {



            if ((dirtyFlags & 0xaL) != 0) {



                    // A null reply leaves all reads at their defaults: uid and vip unbox to 0, the
                    // nickname counts as empty and hits is 0.
                    if (firstReply != null) {
                        // read firstReply.U_photo
                        firstReplyU_photo = firstReply.getU_photo();
                        // read firstReply.U_name
                        firstReplyU_name = firstReply.getU_name();
                        // read firstReply.content
                        firstReplyContent = firstReply.getContent();
                        // read firstReply.u_uid
                        firstReplyU_uid = firstReply.getU_uid();
                        // read firstReply.hits
                        firstReplyHits = firstReply.getHits();
                        // read firstReply.vip
                        firstReply_vip = firstReply.is_vip();
                        // read firstReply.addtime
                        firstReplyAddtime = firstReply.getAddtime();
                        // read firstReply.reply_nickname
                        firstReplyReply_nickname = firstReply.getReply_nickname();
                    }
                    // read firstReply.u_uid
                    uidResult = ViewDataBinding.safeUnbox(firstReplyU_uid);
                    // read firstReply.vip
                    vipResult = ViewDataBinding.safeUnbox(firstReply_vip);
                    // read firstReply.reply_nickname.empty
                    firstReplyReply_nicknameEmpty = TextUtils.isEmpty(firstReplyReply_nickname);
                // Bits 0x40 and 0x80 record the nickname-empty branch; the visibility value
                // computed below is what the views use.
                if ((dirtyFlags & 0xaL) != 0) {
                    if((firstReplyReply_nicknameEmpty)) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read firstReply.u_uid == 0
                    uidResultInt0X1Bool = ((uidResult) == (0));
                    // read firstReply.vip == 1
                    vipResultInt8Int0 = ((vipResult) == (1));
                    // read firstReply.vip == 0
                    vipResultInt08Int0Bool = ((vipResult) == (0));
                    // read firstReply.reply_nickname.empty ? View.GONE : View.VISIBLE
                    visibilityFirstReplyReplyNicknameEmptyInt8Int0 = firstReplyReply_nicknameEmpty ? View.GONE : View.VISIBLE;
                // A non-zero uid sets bit 0x10, which lets the homepage URI be built below; uid 0
                // sets 0x20, and the jump target stays empty.
                if ((dirtyFlags & 0xaL) != 0) {
                    if((uidResultInt0X1Bool)) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if((vipResultInt8Int0)) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // vip == 1 picks the first ARGB colour for the name, and vip == 0 hides the badge;
                // a value such as 2 gets the second colour and still shows the badge.
                if ((dirtyFlags & 0xaL) != 0) {
                    if((vipResultInt08Int0Bool)) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read firstReply.vip == 1 ? 0xFFFF3C60 : 0xFF101010
                    vipResultInt8Int0XIntNegative50080 = (vipResultInt8Int0) ? (0xFFFF3C60) : (0xFF101010);
                    // read firstReply.vip == 0 ? View.GONE : View.VISIBLE
                    vipResultInt1Int8Int00256XInt2048 = vipResultInt08Int0Bool ? View.GONE : View.VISIBLE;
            }
                // is_hit is read whenever reply, content or all is dirty, outside the 0xa block,
                // because the animation needs it even when only content changed.
                if (firstReply != null) {
                    // read firstReply.isHit
                    firstReplyIs_hit = firstReply.is_hit();
                }
                // read "addFavor".equals(content)
                likeAddFavorContentBool = ("addFavor").equals(content);
                // read firstReply.isHit == 1
                likeFalseLikeActionTrueIs_hitEqualsInt10Int0Bool = ((firstReplyIs_hit) == (1));
        }
        // Example: u_uid 42 gives the homepage URI ending in 42. A null u_uid unboxed to 0, so bit
        // 0x20 was set instead and the empty string below applies.
        if ((dirtyFlags & 0x10L) != 0) {
            // read "ccpiano://user/homepage/" + (firstReply.u_uid)
            firstReplyU_uidInttoStringJavaLangString = "ccpiano://user/homepage/" + firstReplyU_uid;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if((uidResultInt0X1Bool)) {
                firstReplyU_uidInttoStringJavaLangString = "";
            }
        }
        else {
            // Only reached when 0xa is clear, and then the click bindings that would read it are
            // skipped as well.
            firstReplyU_uidInttoStringJavaLangString = null;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // nameText shows the reply content, and likeCountText shows the author name in the
            // colour chosen by vip.
            TextViewBindingAdapter.setText(this.nameText, firstReplyContent);
            // ic_face_default is the avatar placeholder; the avatar and the name text share the
            // same jump target, which is empty when uid is 0.
            BindingAdapters.loadImageUrl(this.avatarImage, firstReplyU_photo, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_face_default), null, null);
            BindingAdapters.bindJumpClick(this.avatarImage, firstReplyU_uidInttoStringJavaLangString, null, null, null, null);
            // timeText and replyText are both hidden when reply_nickname is empty or null.
            this.timeText.setVisibility(visibilityFirstReplyReplyNicknameEmptyInt8Int0);
            BindingAdapters.formatPageViewK(this.likeButton, firstReplyHits);
            // Checked only when is_hit is exactly 1.
            this.likeButton.setChecked(likeFalseLikeActionTrueIs_hitEqualsInt10Int0Bool);
            TextViewBindingAdapter.setText(this.likeCountText, firstReplyU_name);
            this.likeCountText.setTextColor(vipResultInt8Int0XIntNegative50080);
            BindingAdapters.bindJumpClick(this.likeCountText, firstReplyU_uidInttoStringJavaLangString, null, null, null, null);
            TextViewBindingAdapter.setText(this.replyText, firstReplyReply_nickname);
            this.replyText.setVisibility(visibilityFirstReplyReplyNicknameEmptyInt8Int0);
            BindingAdapters.formatPostTime(this.moreText, firstReplyAddtime);
            this.badgeIcon.setVisibility(vipResultInt1Int8Int00256XInt2048);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Plays between progress 0 and 0.5; the last two arguments are the is_hit == 1 result
            // and whether content equals the literal addFavor.
            BindingAdapters.animateLottie(this.likeAnimation, 0.0f, 0.5f, likeFalseLikeActionTrueIs_hitEqualsInt10Int0Bool, likeAddFavorContentBool);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): likeCount
        flag 1 (0x2L): firstReply
        flag 2 (0x4L): content
        flag 3 (0x8L): null
        flag 4 (0x10L): firstReply.u_uid == 0 ? "" : "ccpiano://user/homepage/" + (firstReply.u_uid)
        flag 5 (0x20L): firstReply.u_uid == 0 ? "" : "ccpiano://user/homepage/" + (firstReply.u_uid)
        flag 6 (0x40L): firstReply.reply_nickname.empty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): firstReply.reply_nickname.empty ? View.GONE : View.VISIBLE
        flag 8 (0x100L): firstReply.vip == 1 ? 0xFFFF3C60 : 0xFF101010
        flag 9 (0x200L): firstReply.vip == 1 ? 0xFFFF3C60 : 0xFF101010
        flag 10 (0x400L): firstReply.vip == 0 ? View.GONE : View.VISIBLE
        flag 11 (0x800L): firstReply.vip == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
