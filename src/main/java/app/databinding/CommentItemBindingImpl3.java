/*
 * Binds one comment row: a CommentBean and an action string are turned into text, an avatar image,
 * a name color, click targets, a hit count and a like animation. The two setters store their
 * value, set a dirty bit, notify listeners and request a rebind. The framework later calls
 * executeBindings, which reads and clears the dirty bits under the lock and writes only the views
 * those bits cover. Setters may run at any time, and the lock keeps a change made during a bind
 * from being lost.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

public class CommentItemBindingImpl3 extends CommentItemBinding9  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 of the bindings array are the views marked for binding in the layout.
        // R.id.good has no expression bound to it, so mapBindings finds it by id and puts it in
        // slot 8. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.good, 8);
    }
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final AppCompatCheckedTextView mFavorCheck;

    public CommentItemBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 9 slots, and each slot index must match
        // the cast used for it in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CommentItemBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (RoundedImageView) bindings[1]
            , (RelativeLayout) bindings[8]
            , (LottieAnimationView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            );
        // Clearing the tags removes the markers the layout used to find bound views, so the tags
        // are free for other use.
        this.content.setTag(null);
        this.avatar.setTag(null);
        this.like.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFavorCheck = (AppCompatCheckedTextView) bindings[7];
        this.mFavorCheck.setTag(null);
        this.likeCount.setTag(null);
        this.time.setTag(null);
        this.more.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view reference is assigned, so the first bind finds
        // all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with 0x4 rather than ORed into the current value. Both
                // masks used in executeBindings, 0x5 and 0x7, include 0x4, so the next bind writes
                // every view.
                mDirtyFlags = 0x4;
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
        // Id 15 takes the comment and id 1 takes the action text. A value of the wrong type throws
        // ClassCastException at the cast. Any other id returns false, which tells the caller this
        // binding does not own that variable.
        if (15 == variableId) {
            setComment((CommentBean) variable);
        }
        else if (1 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable CommentBean Bean) {
        this.comment = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change notification goes out at once, but requestRebind only schedules
        // executeBindings; the views are not touched yet.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Action) {
        this.text = Action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed as one step under the lock. A setter that runs during the
        // bind sets fresh bits, and the next pass picks them up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentBean bean = comment;
        String action = text;
        boolean beanUUidIsZero = false;
        String beanPUrlAvatar;
        int beanUNameTextColor;
        int beanVipIconVisibility;
        boolean actionIsAddFavor;
        boolean beanIsHitButtonIsSelected;
        String beanUNameName;
        String beanContentShowNote;
        int beanUUid;
        String beanAddTimeFormatCard;
        int beanHitsClick;

        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x5 means the comment changed or everything was invalidated. A change to the
            // text alone (0x2) leaves all comment-driven views as they are.
            long beanDirtyFlags = dirtyFlags & 0x5L;
            boolean uidIsZero;
            if (beanDirtyFlags != 0) {
                Integer beanIsVip;
                if (bean != null) {
                    beanPUrlAvatar = bean.getU_photo();
                    beanIsVip = bean.is_vip();
                    beanUNameName = bean.getU_name();
                    beanContentShowNote = bean.getContent();
                    beanUUid = bean.getU_uid();
                    beanAddTimeFormatCard = bean.getAddtime();
                    beanHitsClick = bean.getHits();
                } else {
                    beanPUrlAvatar = null;
                    beanIsVip = null;
                    beanUNameName = null;
                    beanContentShowNote = null;
                    beanUUid = 0;
                    beanAddTimeFormatCard = null;
                    beanHitsClick = 0;
                }
                // safeUnbox turns null into 0. A null is_vip therefore counts as 0, and the icon
                // is hidden. A value of 2 is neither 1 nor 0, so the icon shows but the name keeps
                // the non-VIP color.
                int beanIsVipValue = ViewDataBinding.safeUnbox(beanIsVip);
                int beanUUidValue = ViewDataBinding.safeUnbox(beanUUid);
                boolean beanIsVipIsOne = beanIsVipValue == 1;
                boolean beanIsVipIsZero = beanIsVipValue == 0;
                uidIsZero = beanUUidValue == 0;
                if (beanDirtyFlags != 0) {
                    dirtyFlags |= beanIsVipIsOne ? 0x10L : 0x8L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= beanIsVipIsZero ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (uidIsZero) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // VIP users get a highlighted name color
                beanUNameTextColor = beanIsVipIsOne ? -50080 : -15724528;
                beanVipIconVisibility = beanIsVipIsZero ? View.GONE : View.VISIBLE;
            } else {
                beanPUrlAvatar = null;
                beanUNameTextColor = 0;
                beanVipIconVisibility = 0;
                uidIsZero = false;
                beanUNameName = null;
                beanContentShowNote = null;
                beanUUid = 0;
                beanAddTimeFormatCard = null;
                beanHitsClick = 0;
            }
            // is_hit is read on every pass that reaches this point, even when only the text
            // changed, so the like animation always gets the current hit state. A null bean counts
            // as not hit.
            int beanIsHit = bean != null ? bean.is_hit() : 0;
            // The call is made on the literal, so a null action gives false.
            actionIsAddFavor = "addFavor".equals(action);
            beanIsHitButtonIsSelected = beanIsHit == 1;
            beanUUidIsZero = uidIsZero;
        } else {
            beanUUid = 0;
            actionIsAddFavor = false;
            beanHitsClick = 0;
            beanPUrlAvatar = null;
            beanUNameTextColor = 0;
            beanVipIconVisibility = 0;
            beanIsHitButtonIsSelected = false;
            beanUNameName = null;
            beanContentShowNote = null;
            beanAddTimeFormatCard = null;
        }
        // Bit 0x20 is set only for a non-zero uid. For example, uid 42 builds the homepage URI
        // ending in "/42". A uid of 0, including one from a null bean, becomes an empty string at
        // the next step.
        String beanUrlHomepage = (dirtyFlags & 0x20L) != 0 ? "ccpiano://user/homepage/" + beanUUid : null;
        long beanFlags = dirtyFlags & 0x5L;
        if (beanFlags != 0) {
            // no homepage link for a user id of 0
            if (beanUUidIsZero) {
                beanUrlHomepage = "";
            }
        } else {
            beanUrlHomepage = null;
        }
        // These writes run only when the comment changed or everything was invalidated. The
        // likeCount view receives the user name and its color, mFavorCheck receives the formatted
        // hit count and a checked state that is true only when is_hit is 1, and more receives the
        // VIP icon visibility.
        if (beanFlags != 0) {
            TextViewBindingAdapter.setText(this.content, beanContentShowNote);
            ImageView avatarView = this.avatar;
            // ic_face_default is resolved from the avatar's own context and passed to loadImageUrl
            // together with the photo URL.
            BindingAdapters.loadImageUrl(avatarView, beanPUrlAvatar, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_face_default), null,
                    null);
            // The avatar and the name both get the same homepage target, so tapping either one
            // goes to the same place.
            BindingAdapters.bindJumpClick(this.avatar, beanUrlHomepage, null, null, null, null);
            BindingAdapters.formatPageViewK(this.mFavorCheck, beanHitsClick);
            this.mFavorCheck.setChecked(beanIsHitButtonIsSelected);
            TextViewBindingAdapter.setText(this.likeCount, beanUNameName);
            this.likeCount.setTextColor(beanUNameTextColor);
            BindingAdapters.bindJumpClick(this.likeCount, beanUrlHomepage, null, null, null, null);
            BindingAdapters.formatPostTime(this.time, beanAddTimeFormatCard);
            this.more.setVisibility(beanVipIconVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This runs for any dirty bit, including a change to the text alone. It passes a
            // progress range of 0 to 0.5, whether the comment is hit, and whether the action
            // equals "addFavor".
            BindingAdapters.animateLottie(this.like, 0.0F, 0.5F, beanIsHitButtonIsSelected, actionIsAddFavor);
        }
    }

    // dirty flag: 0x1 bean, 0x2 action, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
