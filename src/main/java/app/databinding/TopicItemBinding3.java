/*
 * Declares a topic list item with one name view and a bindable topic, and leaves setTopic to a
 * subclass. getTopic returns the field, which is null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.TopicBean;

public abstract class TopicItemBinding3 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView nameText;
    /**
     * Public, so writing to it directly bypasses setTopic and requests no rebind.
     */
    @Bindable
    public TopicBean topic;

    public abstract void setTopic(@Nullable TopicBean topicBean);

    public TopicItemBinding3(Object object, View view, int i, AppCompatTextView nameText) {
        super(object, view, i);
        this.nameText = nameText;
    }

    @Nullable
    public TopicBean getTopic() {
        return this.topic;
    }
}
