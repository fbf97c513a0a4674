/*
 * Holds a single title text view and a public bindable featured-child bean, with no setter or
 * binding logic declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.FindFeaturedChildDataBean;

public abstract class FeaturedChildBinding4 extends ViewDataBinding {
   @NonNull
   public final TextView titleText;
   /**
    * Has no setter here, so assigning this field alone does not refresh titleText.
    */
   @Bindable
   public FindFeaturedChildDataBean featuredChild;

   public FeaturedChildBinding4(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
   }
}
