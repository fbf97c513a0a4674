/*
 * Abstract binding base for a bottom control bar that has an icon, a root layout and two checkable
 * options. It binds one PlayerControlState item through a setter that the concrete binding
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comment.detail.PlayerControlState;

public abstract class LandscapeBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatCheckedTextView optionA;

  @NonNull
  public final AppCompatCheckedTextView optionB;

  @Bindable
  public PlayerControlState item;

  /**
   * optionA and optionB have the same type, so their argument order decides which checked view
   * ends up in which field.
   */
  public LandscapeBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, ConstraintLayout root, AppCompatCheckedTextView optionA,
      AppCompatCheckedTextView optionB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.root = root;
    this.optionA = optionA;
    this.optionB = optionB;
  }

  /**
   * Implemented by the concrete binding; a null item is allowed.
   */
  public abstract void setItem(@Nullable PlayerControlState object);
}
