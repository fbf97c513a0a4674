/*
 * Holds two checked text views and two labels, with two bindable values: a detail bean and a
 * PlaybackState. Both setters are abstract, so a subclass decides how each value is turned into
 * check states and label text.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comment.detail.PlaybackState;
import fennonex.network.bean.DetailNewPopBean;

public abstract class DetailPopBinding3 extends ViewDataBinding {
   @NonNull
   public final CheckedTextView firstCheck;
   @NonNull
   public final CheckedTextView secondCheck;
   @NonNull
   public final AppCompatTextView firstLabel;
   @NonNull
   public final AppCompatTextView secondLabel;
   /**
    * Both bindable fields are public, so they can be read without a getter. Writing them directly,
    * instead of through the setters, does not request a rebind.
    */
   @Bindable
   public DetailNewPopBean.DetailBean detail;
   @Bindable
   public PlaybackState playerState;

   /**
    * Stores the two check views and the two labels in parameter order after handing the first
    * three arguments to ViewDataBinding.
    */
   public DetailPopBinding3(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView firstCheck, CheckedTextView secondCheck, AppCompatTextView firstLabel, AppCompatTextView secondLabel) {
      super(_bindingComponent, _root, _localFieldCount);
      this.firstCheck = firstCheck;
      this.secondCheck = secondCheck;
      this.firstLabel = firstLabel;
      this.secondLabel = secondLabel;
   }

   public abstract void setDetail(@Nullable DetailNewPopBean.DetailBean detail);

   /**
    * Accepts null; what the views show in that case is up to the subclass.
    */
   public abstract void setPlayerState(@Nullable PlaybackState playerState);
}
