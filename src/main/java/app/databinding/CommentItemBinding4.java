/*
 * Fills one comment row from a CommentBean. setComment, or setVariable with id 15, stores the bean
 * and raises dirty bit 0x1, and invalidateAll raises bit 0x2. Either bit makes executeBindings
 * read the bean once and push texts, color, visibility and the avatar into the views. The methods
 * shown read and write mDirtyFlags only under synchronized(this). executeBindings copies the flags
 * and zeroes them before it touches any view, so a change that arrives during a pass is kept for
 * the next pass. The view fields are assigned once in the constructor from the array that
 * mapBindings builds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CommentBean;

import com.fennonex.gqjianpu.R;

public class CommentItemBinding4 extends CommentItemBinding3 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView replyIcon;

    @NonNull
    public final android.widget.TextView firstReplyNameText;

    @NonNull
    public final android.widget.TextView replyCountText;

    public CommentItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout into a 10-slot array indexed by binding tag. With
        // sIncludes and sViewsWithIds both null, slots are filled only from binding tags.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CommentItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange handling
        // none. Six of the ten slots go to the parent's view fields, and slots 0, 3, 7 and 8 are
        // kept here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Each mapped view has its binding tag cleared once it has been located, so the layout
        // markers that mapBindings read don't stay on the views.
        this.contentView.setTag(null);
        this.avatar.setTag(null);
        this.likeCountView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.replyIcon.setTag(null);
        this.firstReplyNameText = (android.widget.TextView) bindings[7];
        this.firstReplyNameText.setTag(null);
        this.replyCountText = (android.widget.TextView) bindings[8];
        this.replyCountText.setTag(null);
        this.nameView.setTag(null);
        this.replyContainer.setTag(null);
        this.timeView.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then queues the first
        // full pass, so the row shows either data or the null defaults before any comment is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setComment(@Nullable CommentBean Comment) {
        // The bean is stored before the flag is raised, so the pass that requestRebind schedules
        // reads the new value. notifyPropertyChanged(15) tells property observers that variable id
        // 15 changed.
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit. Bit 0x2 alone already forces every
                // binding, because executeBindings tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 15 is accepted. Any other id returns false, so the caller knows
            // nothing was set, and a value for id 15 that is not a CommentBean throws
            // ClassCastException on the cast.
            if (15 == variableId) {
                setComment((CommentBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object localFieldObj, int localFieldInnerId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so bits set by another thread after this
        // point survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentContent = null;
        java.lang.String commentFirstReplyUName = null;
        java.lang.String commentUName = null;
        java.lang.String commentUPhoto = null;
        java.lang.String commentAddtime = null;
        java.lang.String commentHitsString = null;
        java.lang.String replyCountString = null;
        int userNameColor = 0;
        int replyLayoutVisibility = 0;
        int replyIconVisibility = 0;
        CommentBean comment = this.mComment;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Integer commentIsVip = null;
            int commentHits = 0;
            int commentTotalReply = 0;
            CommentBean.FirstReplyBean commentFirstReply = null;

                // A null comment leaves every read at its default: null strings and zero counts.
                // The row then shows hits "0", no reply section, and is_vip treated as 0.
                if (comment != null) {
                    // read comment.u_photo
                    commentUPhoto = comment.getU_photo();
                    // read comment.is_vip
                    commentIsVip = comment.is_vip();
                    // read comment.u_name
                    commentUName = comment.getU_name();
                    // read comment.content
                    commentContent = comment.getContent();
                    // read comment.total_reply
                    commentTotalReply = comment.getTotal_reply();
                    // read comment.addtime
                    commentAddtime = comment.getAddtime();
                    // read comment.hits
                    commentHits = comment.getHits();
                    // read comment.first_reply
                    commentFirstReply = comment.getFirst_reply();
                }
            // safeUnbox turns a null is_vip into 0. Example: is_vip 2 is neither 1 nor 0, so the
            // name gets the second color and the reply icon stays visible.
            int isVip = ViewDataBinding.safeUnbox(commentIsVip);
            // Example: total_reply 3 gives "共3" here, then "共3条回复>" once the suffix is appended.
            // noReply is false, so the reply container stays visible.
            java.lang.String totalReplyPrefix = "共" + commentTotalReply;
            boolean noReply = commentTotalReply == 0;
            commentHitsString = java.lang.String.valueOf(commentHits);

            if((dirtyFlags & 0x3L) != 0) {
                if(noReply) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // When first_reply is null, the name stays null and the first-reply text view is
            // cleared.
            commentFirstReplyUName = commentFirstReply != null ? commentFirstReply.getU_name() : null;
            // is_vip == 1 highlights the user name, is_vip == 0 hides the icon
            boolean isVipOne = isVip == 1;
            boolean isVipZero = isVip == 0;
            replyCountString = totalReplyPrefix + "条回复>";
            replyLayoutVisibility = noReply ? View.GONE : View.VISIBLE;

            if((dirtyFlags & 0x3L) != 0) {
                if(isVipOne) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isVipZero) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The two literals are packed color ints, passed straight to setTextColor.
            userNameColor = isVipOne ? -50080 : -15724528;
            replyIconVisibility = isVipZero ? View.GONE : View.VISIBLE;
        }
        // All view writes share one guard, so any dirty bit rewrites every view, even those whose
        // value didn't change.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, commentContent);

            // The avatar URL is passed together with the ic_face_default drawable, resolved from
            // the avatar's own context, and the last two arguments are null.
            app.binding.BindingAdapters.loadImageUrl(this.avatar, commentUPhoto, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_face_default), null, null);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCountView, commentHitsString);
            this.replyIcon.setVisibility(replyIconVisibility);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstReplyNameText, commentFirstReplyUName);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCountText, replyCountString);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, commentUName);
            this.nameView.setTextColor(userNameColor);
            this.replyContainer.setVisibility(replyLayoutVisibility);

            // The raw addtime string is handed to formatPostTime unchanged; no conversion happens
            // in this class.
            app.binding.BindingAdapters.formatPostTime(this.timeView, commentAddtime);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
