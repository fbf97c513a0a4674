/*
 * Holds a zoomable image view and a title text, with a bindable page number that subclasses set
 * through setPageNumber and callers read through getPageNumber.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public abstract class ImageViewerBinding extends ViewDataBinding {
   @NonNull
   public final SubsamplingScaleImageView imageView;
   @NonNull
   public final TextView titleText;
   /**
    * A primitive int, so it reads 0 before any page number is set, rather than null.
    */
   @Bindable
   protected int pageNumber;

   public ImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, SubsamplingScaleImageView imageView, TextView titleText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.imageView = imageView;
      this.titleText = titleText;
   }

   /**
    * Abstract, so the way a page number reaches titleText or imageView is left to the subclass.
    */
   public abstract void setPageNumber(int pageNumber);

  public int getPageNumber() {
    return pageNumber;
  }
}
