/*
 * Holds a divider and two text views bound to a HomeClassicViewModel.HeaderItem. Writes go through
 * the abstract setItemInfo, and reads come back through getItemInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.classic.HomeClassicViewModel;

public abstract class ItemStatusBinding extends ViewDataBinding {
   @NonNull
   public final View divider;
   @NonNull
   public final TextView primaryText;
   @NonNull
   public final TextView secondaryText;
   /**
    * Public, so it can also be read directly, but only setItemInfo is declared as the way to
    * change it.
    */
   @Bindable
   public HomeClassicViewModel.HeaderItem itemInfo;

   public ItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView primaryText, TextView secondaryText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.divider = divider;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
   }

   /**
    * Returns the current header item as it stands, which is null until one is set.
    */
   @Nullable
   public HomeClassicViewModel.HeaderItem getItemInfo() {
      return this.itemInfo;
   }

   /**
    * Null is accepted; the subclass decides what the two texts show then.
    */
   public abstract void setItemInfo(@Nullable HomeClassicViewModel.HeaderItem itemInfo);
}
