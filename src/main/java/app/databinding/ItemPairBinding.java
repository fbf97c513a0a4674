/*
 * Holds two icon and label pairs (A and B) and a third label C, with no bindable values or binding
 * logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPairBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView iconA;
   @NonNull
   public final TextView labelA;
   @NonNull
   public final AppCompatImageView iconB;
   @NonNull
   public final TextView labelB;
   @NonNull
   public final TextView labelC;

   /**
    * Stores each view in the field of the same letter, in the order iconA, labelA, iconB, labelB,
    * labelC, after passing the first three arguments to ViewDataBinding.
    */
   public ItemPairBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconA, TextView labelA, AppCompatImageView iconB, TextView labelB, TextView labelC) {
      super(_bindingComponent, _root, _localFieldCount);
      this.iconA = iconA;
      this.labelA = labelA;
      this.iconB = iconB;
      this.labelB = labelB;
      this.labelC = labelC;
   }
}
