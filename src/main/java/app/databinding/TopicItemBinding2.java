/*
 * Binds a topic list item to a TopicBean. It fills the title, intro, cover image and a combined
 * join and watch count line, and makes the whole row open a topic link built from the topic id.
 * setTopic stores the bean and sets dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * applies everything whenever either bit is set. The intro view is hidden when the intro is empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TopicItemBinding2 extends TopicBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null because every bound view carries a binding tag, so mapBindings finds all five slots
     * without an id map.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout
            rootLayout;
    /**
     * Dirty bits; a non-zero value means bindings are pending.
     */
    public long mDirtyFlags = -1L;

    public TopicItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }
    public TopicItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 4, 3, 1 and 2 in that order; its parameter list fixes
        // which view becomes which field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.countText.setTag(null);
        this.subtitleText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The first rebind is requested here, so a fresh item shows the null-topic defaults until
        // setTopic is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the reset happen together under the lock, so a setTopic that arrives
            // during binding sets fresh bits for the next pass.
            mDirtyFlags = 0L;
        }
        fennonex.network.bean.TopicBean topic = this.topic;
        java.lang.String topicIntro = null;
        int topicWatchNum = 0;
        java.lang.String jumpUrl = null;
        boolean topicIntroIsEmpty = false;
        java.lang.String topicCountText = null;
        int topicIntro2Visibility = 0;
        java.lang.String topicPoster = null;
        java.lang.String topicTitle = null;
        int topicJoinNum = 0;
        int topicId = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null topic, the title, poster and intro stay null and the counts and id
                // stay 0. The link then ends in 0 and the count line shows zeros.
                if (topic != null) {
                    // read topic.title
                    topicTitle = topic.getTitle();
                    // read topic.poster
                    topicPoster = topic.getPoster();
                    // read topic.topic_id
                    topicId = topic.getTopic_id();
                    // read topic.watch_num
                    topicWatchNum = topic.getWatch_num();
                    // read topic.join_num
                    topicJoinNum = topic.getJoin_num();
                    // read topic.intro
                    topicIntro = topic.getIntro();
                }


                // read "ccpiano://detail/topic/" + topic.topic_id
                jumpUrl = "ccpiano://detail/topic/" + topicId;


                // read ViewDataBinding.safeUnbox(topic.watch_num)
                topicWatchNum = ViewDataBinding.safeUnbox(topicWatchNum);


                // read ViewDataBinding.safeUnbox(topic.join_num)
                topicJoinNum = ViewDataBinding.safeUnbox(topicJoinNum);


                // read android.text.TextUtils.isEmpty(topic.intro)
                topicIntroIsEmpty = android.text.TextUtils.isEmpty(topicIntro);
            // TextUtils.isEmpty treats both null and the empty string as empty. A missing intro
            // therefore hides the subtitle (0x8 branch), and any other text shows it (0x4 branch).
            if((dirtyFlags & 0x3L) != 0) {
                if(topicIntroIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read topic.intro.empty ? android.view.View.GONE : android.view.View.VISIBLE
                topicIntro2Visibility = (topicIntroIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);


                // read ((topic.join_num) + ("人参与  ")) + (topic.watch_num) + ("人浏览")
                topicCountText = (topicJoinNum) + ("人参与  ");
                // For example, join 3 and watch 120 give "3人参与  120人浏览", with two spaces before
                // the watch count.
                topicCountText = (topicCountText) + (topicWatchNum);
                topicCountText = (topicCountText) + ("人浏览");
        }

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, topicCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, topicIntro);
            this.subtitleText.setVisibility(topicIntro2Visibility);
            android.widget.ImageView coverImage = this.coverImage;
            // The placeholder drawable is looked up again from the cover view's context on every
            // pass; the two trailing nulls leave the adapter's other options unset.
            app.binding.BindingAdapters.loadImageUrl(coverImage, topicPoster,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            coverImage.getContext(), com.fennonex.gqjianpu.R.drawable.ic_loading), null, null);
            // The root view becomes the click target for the link built from the topic id; the
            // four nulls pass no extra options.
            app.binding.BindingAdapters.bindJumpClick(this.rootLayout, jumpUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, topicTitle);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            // Id 15 is the only variable accepted here; any other id makes setVariable return
            // false.
            setTopic((fennonex.network.bean.TopicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(@Nullable fennonex.network.bean.TopicBean Topic) {
        // The topic is stored without being observed, so changes inside the bean appear only after
        // another setTopic or invalidateAll.
        this.topic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
}
