/*
 * Holds the three views of a checkable row, a checked text view, an icon and a label, and declares
 * no bindable values or binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatCheckedTextView checkBox;
   @NonNull
   public final AppCompatImageView iconView;
   @NonNull
   public final AppCompatTextView labelText;

   /**
    * Passes the first three arguments to ViewDataBinding and keeps the check view, icon and label
    * in that order, without changing them.
    */
   public CheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckedTextView checkBox, AppCompatImageView iconView, AppCompatTextView labelText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.checkBox = checkBox;
      this.iconView = iconView;
      this.labelText = labelText;
   }
}
