/*
 * Holds a title, a subtitle, a rounded cover image and a count text for one topic, with a public
 * bindable TopicBean that a subclass applies through setTopic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.TopicBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TopicBinding2 extends ViewDataBinding {
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;
   @NonNull
   public final RoundedImageView coverImage;
   @NonNull
   public final AppCompatTextView countText;
   /**
    * Public, so it can be read directly, but writing it directly skips setTopic and whatever the
    * subclass does there.
    */
   @Bindable
   public TopicBean topic;

   /**
    * The four views are stored in parameter order after the first three arguments go to
    * ViewDataBinding.
    */
   public TopicBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, TextView subtitleText, RoundedImageView coverImage, AppCompatTextView countText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.coverImage = coverImage;
      this.countText = countText;
   }

   /**
    * Abstract and accepts null; the subclass decides what the views show then.
    */
   public abstract void setTopic(@Nullable TopicBean topic);
}
