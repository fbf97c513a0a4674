/*
 * Holds a rounded avatar image view together with one bindable comment bean. A subclass implements
 * setComment, and getComment returns the protected field as it stands.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.DetailPopCommentBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CommentAvatarBinding extends ViewDataBinding {
   @NonNull
   public final RoundedImageView avatarImage;
   /**
    * Protected, so outside code must go through getComment and setComment rather than touching the
    * field.
    */
   @Bindable
   protected DetailPopCommentBean comment;

   public CommentAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView avatarImage) {
      super(_bindingComponent, _root, _localFieldCount);
      this.avatarImage = avatarImage;
   }

   @Nullable
   public DetailPopCommentBean getComment() {
      return this.comment;
   }

   /**
    * Abstract, so how a new comment reaches the avatar image is decided by the subclass; null is
    * accepted.
    */
   public abstract void setComment(@Nullable DetailPopCommentBean comment);
}
