/*
 * Binds a charm panel showing level, rank and value texts to a CharmBean supplied through
 * setCharm.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CharmBean;

public abstract class CharmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final AppCompatTextView rankText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * The field is protected, so code outside this package and its subclasses must use getCharm and
   * setCharm.
   */
  @Bindable
  protected CharmBean charm;

  public CharmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView levelText, AppCompatTextView rankText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelText = levelText;
    this.rankText = rankText;
    this.valueText = valueText;
  }

  public abstract void setCharm(@Nullable CharmBean p0);

  /**
   * Returns the field as last assigned, or null if nothing has been assigned.
   */
  public CharmBean getCharm() {
    return charm;
  }
}
