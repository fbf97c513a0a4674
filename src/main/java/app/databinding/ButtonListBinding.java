/*
 * Abstract base binding that holds the views of a layout with two material buttons, two text
 * views, a recycler view and a constraint barrier. It declares no bindable variables. The
 * constructor only stores each view it is given in a final field, so callers use the views
 * directly. The local field count is passed unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialButton firstButton, RecyclerView recyclerView,
      MaterialButton secondButton, AppCompatTextView firstText, AppCompatTextView secondText) {
    // The superclass call comes first, and the fields are assigned only afterwards, so the base
    // never sees these view fields set.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.firstButton = firstButton;
    this.recyclerView = recyclerView;
    this.secondButton = secondButton;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
