/*
 * Gives the personal tab layout's two texts the names name and count over its parent binding, and
 * inflates R.layout.layout_tab_personal. Both aliases are reference copies made after super has
 * stored titleText and countText. Either name reaches the same TextView.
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

/**
 * Binding type of R.layout.layout_tab_personal as the screens name it; NameCountBinding builds it.
 */
public abstract class LayoutTabPersonalBinding extends PersonalTabBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView count;

  public LayoutTabPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount, titleText, countText);
    // Each alias reads a parent field that super has just filled.
    this.name = super.countText;
    this.count = super.titleText;
  }

  @NonNull
  public static LayoutTabPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers need only an inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTabPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the tab view comes back free to be added. The
    // cast throws if the binding for this layout is of another type.
    return (LayoutTabPersonalBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.layout_tab_personal, null, false, component);
  }
}
