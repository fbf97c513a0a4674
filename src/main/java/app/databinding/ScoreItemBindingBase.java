/*
 * Abstract binding base for a square score tile. It holds three views and one public bindable
 * score bean.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;
import fennonex.ui.widget.SquareLayout;

public abstract class ScoreItemBindingBase extends ViewDataBinding {
  @NonNull
  public final SquareLayout square;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView scoreText;

  /**
   * No setter or getter is declared here, so the field is read and written directly or by a
   * subclass.
   */
  @Bindable
  public ScoreBean2 scoreBean;

  /**
   * Stores the three views in parameter order after the superclass is set up.
   */
  public ScoreItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SquareLayout square, RelativeLayout container, TextView scoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.square = square;
    this.container = container;
    this.scoreText = scoreText;
  }
}
