/*
 * Fills a notice row from a NoticenBean: sender avatar and nickname, message type, content, target
 * text, post time, and a click on the whole row that uses the notice's jump URL. setNotice stores
 * the bean, marks bit 0x2 and requests a rebind; the constructor's invalidateAll marks 0x4, and
 * executeBindings refreshes every view when either bit is set (mask 0x6). Fields of the bean and
 * of its nested Info are read only when those objects are non-null, so a null notice or a null
 * info leaves the matching strings null. Two texts are hidden when their strings are empty.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;

import fennonex.network.bean.NoticenBean;

import com.fennonex.gqjianpu.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NoticeItemBinding extends NoticeItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These two views are mapped by their ids to slots 7 and 8 of the nine-slot array; they go
        // to the base class and receive no values here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.isVip, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public NoticeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public NoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root layout, is kept in this class; the other eight slots are passed to the
        // base class in the order its constructor takes them.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (RoundedImageView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
        );
        // Clears the tags mapBindings used to locate these views.
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView.setTag(null);
        this.countText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (58 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            // A null value is accepted; a value of any other type throws ClassCastException.
            setNotice((NoticenBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable Integer Position) {
    }
    @Override
    public void setNotice(@Nullable NoticenBean Bean) {
        // A null bean still marks 0x2, so the next pass blanks the texts and hides the two
        // optional views.
        this.notice = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed in one locked step, so a setNotice that lands during
            // this pass marks bits for the next pass rather than having them cleared.
            mDirtyFlags = 0;
        }
        java.lang.String beanFromUserPhoto = null;
        java.lang.String beanInfoJumpUrl = null;
        java.lang.String beanFromUserNick = null;
        java.lang.String beanInfoTarget = null;
        java.lang.String beanCreated = null;
        NoticenBean.Info beanInfo = null;
        java.lang.String beanMsgType = null;
        NoticenBean bean = notice;
        java.lang.String beanContent = null;
        int beanContentVisibility = 0;
        int beanInfoTargetVisibility = 0;

        // Every view shares mask 0x6, so any notice change or full invalidation rewrites all of
        // them together.
        if ((dirtyFlags & 0x6L) != 0) {
            if (bean != null) {
                // read bean.from_user_photo
                beanFromUserPhoto = bean.getFrom_user_photo();
                // read bean.from_user_nick
                beanFromUserNick = bean.getFrom_user_nick();
                // read bean.msg_type
                beanMsgType = bean.getMsg_type();
                // read bean.content
                beanContent = bean.getContent();
                // read bean.info
                beanInfo = bean.getInfo();
                // read bean.created
                beanCreated = bean.getCreated();
            }
            // read TextUtils.isEmpty(bean.content)
            boolean beanContentEmpty = TextUtils.isEmpty(beanContent);
            // Records the chosen branch only in the local copy of the flags; mDirtyFlags is not
            // changed.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanContentEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // With info null, both target and jump URL stay null.
            if (beanInfo != null) {
                // read bean.info.target
                beanInfoTarget = beanInfo.getTarget();
                // read bean.info.jump_url
                beanInfoJumpUrl = beanInfo.getJump_url();
            }

            // GONE removes the view from layout, not just from sight. For example, a null bean
            // leaves content null, TextUtils.isEmpty returns true, and dateText is hidden; content
            // "Hi" keeps it VISIBLE.
            beanContentVisibility = beanContentEmpty ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(bean.info.target)
            boolean beanInfoTargetEmpty = TextUtils.isEmpty(beanInfoTarget);
            if((dirtyFlags & 0x6L) != 0) {
                if(beanInfoTargetEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // An empty or null target, including the case where info is null, hides countText in
            // the same way.
            beanInfoTargetVisibility = beanInfoTargetEmpty ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Message type is written to contentText, content to dateText, nickname to timeView
            // and target to countText, while the created value is formatted into titleView by
            // BindingAdapters.formatPostTime.
            TextViewBindingAdapter.setText(this.contentText, beanMsgType);
            TextViewBindingAdapter.setText(this.dateText, beanContent);
            this.dateText.setVisibility(beanContentVisibility);
            // Loads from_user_photo into the avatar and passes the ic_face_default drawable,
            // resolved from the avatar's context on each pass, as the extra drawable argument.
            BindingAdapters.loadImageUrl(this.avatar, beanFromUserPhoto, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_face_default), null, null);
            // The click on the whole row is bound to the info's jump URL, which is null when the
            // bean or its info is null.
            BindingAdapters.bindJumpClick(this.rootLayout, beanInfoJumpUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.timeView, beanFromUserNick);
            TextViewBindingAdapter.setText(this.countText, beanInfoTarget);
            this.countText.setVisibility(beanInfoTargetVisibility);
            BindingAdapters.formatPostTime(this.titleView, beanCreated);
        }
    }
}
