/*
 * Typed holder for the image and label views of the dialog_advertising layout. The static bind
 * methods turn an already inflated view into an instance through ViewDataBinding.bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public abstract class AdvertisingDialogBinding
  extends ViewDataBinding
{
  @NonNull
  public final AppCompatImageView image;
  @NonNull
  public final AppCompatTextView label;
  
  /**
   * Keeps the two views exactly as handed in; the caller has already found them in the layout.
   */
  public AdvertisingDialogBinding(Object paramObject, View paramView, int paramInt, AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView)
  {
    super(paramObject, paramView, paramInt);
    this.image = paramAppCompatImageView;
    this.label = paramAppCompatTextView;
  }
  
  public static AdvertisingDialogBinding bind(@NonNull View paramView)
  {
    // Uses the process-wide default component on DataBindingUtil, which may be null.
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static AdvertisingDialogBinding bind(@NonNull View paramView, @Nullable Object paramObject)
  {
    // ViewDataBinding.bind resolves the binding for the dialog_advertising layout id, and the
    // result is cast to this type.
    return (AdvertisingDialogBinding)ViewDataBinding.bind(paramObject, paramView, R.layout.dialog_advertising);
  }
}
