/*
 * Abstract base binding for a layout with a text view, a linear container and one bindable
 * ScoreBean2, mScore. No setter is declared here, so the score is assigned through the public
 * field or by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

public abstract class ScoreBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout container;

  @Bindable
  public ScoreBean2 mScore;

  public ScoreBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.container = container;
  }
}
