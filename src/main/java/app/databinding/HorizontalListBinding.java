/*
 * Holds an icon, a horizontal list view and a header text, along with two bindable values: a
 * Boolean selection flag and a subtitle string.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.ui.widget.rv.HorizontalRecyclerView;

public abstract class HorizontalListBinding extends ViewDataBinding {
   /**
    * A boxed Boolean, so it is null until set and must be checked before it is unboxed.
    */
   @Bindable
   public Boolean selected;
   @NonNull
   public final AppCompatImageView iconView;
   @NonNull
   public final HorizontalRecyclerView listView;
   @NonNull
   public final AppCompatTextView headerText;
   /**
    * Public and without a setter, so writing it does not by itself trigger a rebind.
    */
   @Bindable
   public String subtitle;

   public HorizontalListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconView, HorizontalRecyclerView listView, AppCompatTextView headerText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.iconView = iconView;
      this.listView = listView;
      this.headerText = headerText;
   }
}
