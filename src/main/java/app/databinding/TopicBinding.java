/*
 * Abstract binding for a topic item: title, rounded cover image and count text, bound to one
 * TopicBean that subclasses set through setTopic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.TopicBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView countText;

  @Bindable
  public TopicBean mTopic;

  /**
   * titleText and countText share a type, so their order decides which text view is which.
   */
  public TopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RoundedImageView coverImage, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.countText = countText;
  }

  public abstract void setTopic(@Nullable TopicBean topic);
}
