/*
 * Holds three MaterialButtons with no bindable variables; callers configure the buttons directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ThreeButtonBarBinding
  extends ViewDataBinding
{
  @NonNull
  public final MaterialButton firstButton;
  @NonNull
  public final MaterialButton secondButton;
  @NonNull
  public final MaterialButton thirdButton;
  
  /**
   * Buttons are assigned in argument order, first to third. All share one type, so a misordered
   * call still compiles.
   */
  public ThreeButtonBarBinding(Object paramObject, View paramView, int paramInt, MaterialButton paramMaterialButton1, MaterialButton paramMaterialButton2, MaterialButton paramMaterialButton3)
  {
    super(paramObject, paramView, paramInt);
    this.firstButton = paramMaterialButton1;
    this.secondButton = paramMaterialButton2;
    this.thirdButton = paramMaterialButton3;
  }
}
