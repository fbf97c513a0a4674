/*
 * Abstract binding for a personal tab with title and count text. Its static inflaters build it
 * from the tab layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public abstract class PersonalTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  public PersonalTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.countText = countText;
  }

  @NonNull
  public static PersonalTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<PersonalTabBinding>inflateInternal(inflater, R.layout.layout_tab_personal, null, false, component);
  }
}
