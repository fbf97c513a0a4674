/*
 * Binds an already inflated advertising dialog view. bind(view) passes the default component to
 * ViewDataBinding.bind with R.layout.dialog_advertising and casts the result. The constructor adds
 * tvClose as another name for the inherited label.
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

/**
 * Binding type of R.layout.dialog_advertising as the screens name it; AdvertisementBinding builds
 * it.
 */
public abstract class DialogAdvertisingBinding extends AdvertisingDialogBinding {
  @NonNull
  public final AppCompatTextView tvClose;

  public DialogAdvertisingBinding(Object paramObject, View paramView, int paramInt,
      AppCompatImageView paramAppCompatImageView, AppCompatTextView paramAppCompatTextView) {
    super(paramObject, paramView, paramInt, paramAppCompatImageView, paramAppCompatTextView);
    // This reads the parent's label after super(...) has set it, so both fields refer to one view.
    this.tvClose = super.label;
  }

  @NonNull
  public static DialogAdvertisingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdvertisingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding created for R.layout.dialog_advertising is of this type or
    // a subclass of it.
    return (DialogAdvertisingBinding) ViewDataBinding.bind(
        component, view, R.layout.dialog_advertising);
  }
}
