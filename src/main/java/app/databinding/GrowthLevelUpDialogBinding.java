/*
 * Abstract data-binding class for the growth level-up dialog layout. It holds six views plus two
 * bindable ints for the current level and experience, and a subclass provides their setters. The
 * static inflate methods build the binding straight from R.layout.dialog_growth_level_up. The
 * one-argument form delegates to the two-argument form with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public abstract class GrowthLevelUpDialogBinding extends ViewDataBinding {
  /**
   * Both bindable ints default to 0 until assigned, and no getters are declared for them.
   */
  @Bindable
  public int mCurrentLevel;

  @NonNull
  public final AppCompatTextView titleText;

  @Bindable
  public int mCurrentExp;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final AppCompatTextView levelText;

  @NonNull
  public final AppCompatTextView descText;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatTextView closeText;

  public GrowthLevelUpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView levelIcon, AppCompatTextView levelText,
      AppCompatTextView descText, AppCompatButton confirmButton, AppCompatTextView closeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.levelIcon = levelIcon;
    this.levelText = levelText;
    this.descText = descText;
    this.confirmButton = confirmButton;
    this.closeText = closeText;
  }

  public abstract void setCurrentLevel(int currentLevel);

  public abstract void setCurrentExp(int currentExp);

  @NonNull
  public static GrowthLevelUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless one was set globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GrowthLevelUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent set to false, so the root comes back
    // unattached and receives no layout params from a parent.
    return ViewDataBinding.<GrowthLevelUpDialogBinding>inflateInternal(inflater, R.layout.dialog_growth_level_up, null, false, component);
  }
}
