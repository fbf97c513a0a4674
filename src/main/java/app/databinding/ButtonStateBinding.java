/*
 * Holds the views of a layout with an icon, an action button and a status text, plus four bindable
 * values a subclass can read when it binds. It stores only what its constructor is given and
 * declares no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comment.personal.CollectionType;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonStateBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView iconView;
   @NonNull
   public final MaterialButton actionButton;
   @NonNull
   public final AppCompatTextView statusText;
   /**
    * These four fields are public and have no setters here, so assigning one directly neither
    * notifies listeners nor requests a rebind.
    */
   @Bindable
   public CollectionType state;
   @Bindable
   public boolean enabled;
   @Bindable
   public int minCount;
   @Bindable
   public int maxCount;

   /**
    * The first three arguments go to ViewDataBinding unchanged; the three views are kept as
    * passed.
    */
   public ButtonStateBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, MaterialButton actionButton, AppCompatTextView statusText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.iconView = iconView;
      this.actionButton = actionButton;
      this.statusText = statusText;
   }
}
