/*
 * Binds one topic entry: a cover image, a title text and a count text inside a clickable root
 * ConstraintLayout. setTopic stores the bean, marks it dirty, notifies observers and schedules a
 * rebind. executeBindings then reads the bean and pushes title, poster and counts into the views,
 * and attaches a deep link to the root click. Dirty bit 0 tracks the topic and bit 1 forces the
 * first full pass, so any later setTopic call recomputes every view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import app.binding.BindingAdapters;

import com.fennonex.gqjianpu.R;

public class TopicItemBinding extends TopicBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, no view is looked up by id; mapBindings fills the 4 slots from views
     * carrying binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TopicItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 4 slots: the root in slot 0 and three tagged views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TopicItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each tagged view has its tag cleared once it has been mapped, so its view tag is free
        // for other uses.
        this.countText.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the first-pass flag and schedules executeBindings, so the views get default values
        // even before any topic is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the first-pass flag; the 0x3 mask in executeBindings matches
                // it, so every view is written.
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
        // The id 15 is the same id setTopic reports through notifyPropertyChanged; any other id is
        // rejected with false.
        if (15 == variableId) {
            setTopic((fennonex.network.bean.TopicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable fennonex.network.bean.TopicBean Topic) {
        // The field is written before the flag is raised, so a rebind that observes bit 0 already
        // sees the new bean.
        this.mTopic = Topic;
        synchronized(this) {
            // Sets bit 0; together with bit 1 it forms the 0x3 mask checked in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Schedules a rebind rather than executing now, so several quick calls lead to a single
        // pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setTopic arriving during this pass
        // raises bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topicJavaLangObjectNullCountRoomRoomLookahead = null;
        int topicJavaLangObjectNullCount = 0;
        int topicJavaLangObjectNullPosterInt0 = 0;
        java.lang.String topicTitle = null;
        int topicJavaLangObjectNullJoinRoomRoomLookahead = 0;
        java.lang.String topicJavaLangObjectNullPoster = null;
        java.lang.String app = null;
        int topicTopicId = 0;

        fennonex.network.bean.TopicBean topic = mTopic;

        // Any set bit in 0x3 triggers the reads, so both setTopic and invalidateAll recompute
        // everything.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null topic every read is skipped: counts and id stay 0 and title and
                // poster stay null, so the count text becomes "0人参与 · 0人浏览" and the deep link ends
                // in 0.
                if (topic != null) {
                    // read topic.watch_num
                    topicJavaLangObjectNullCount = topic.getWatch_num();
                    // read topic.title
                    topicTitle = topic.getTitle();
                    // read topic.join_num
                    topicJavaLangObjectNullJoinRoomRoomLookahead = topic.getJoin_num();
                    // read topic.poster
                    topicJavaLangObjectNullPoster = topic.getPoster();
                    // read topic.topic_id
                    topicTopicId = topic.getTopic_id();
                }


                // read ViewDataBinding.safeUnbox(`topic.join_num`)
                topicJavaLangObjectNullPosterInt0 = androidx.databinding.ViewDataBinding.safeUnbox(topicJavaLangObjectNullJoinRoomRoomLookahead);
                // deep link of the topic detail page
                app = "ccpiano://detail/topic/" + topicTopicId;
                // read ((safeUnbox(`topic.join_num`)) + `人参与 · `) + (safeUnbox(`topic.watch_num`)) + `人浏览`
                topicJavaLangObjectNullCountRoomRoomLookahead = (((topicJavaLangObjectNullPosterInt0) + ("\u4eba\u53c2\u4e0e \u00b7 "/* 人参与 · */)) + (androidx.databinding.ViewDataBinding.safeUnbox(topicJavaLangObjectNullCount))) + ("\u4eba\u6d4f\u89c8"/* 人浏览 */);
        }
        // Same mask as above, so views are written only when values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: join_num 12 and watch_num 340 give "12人参与 · 340人浏览".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, topicJavaLangObjectNullCountRoomRoomLookahead);

            // The loading drawable is passed as the placeholder while the poster URL loads; a null
            // poster is handed to loadImageUrl as is.
            BindingAdapters.loadImageUrl(this.coverImage, topicJavaLangObjectNullPoster, AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.ic_loading), null, null);
            // Clicking anywhere in the root opens the topic's deep link, built from topic_id.
            BindingAdapters.bindJumpClick(this.mboundView0, app, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, topicTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
