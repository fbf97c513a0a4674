/*
 * Abstract base binding for a bar with an image view, a linear container and six checkable filter
 * views (all, then first through fifth), driven by one bindable PlayerControlState, mFilter.
 * Subclasses implement setFilter, which receives the state these views reflect. The constructor
 * stores the views it is given in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comment.detail.PlayerControlState;

public abstract class PortraitBottomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatCheckedTextView filterAll;

  @NonNull
  public final AppCompatCheckedTextView filterFirst;

  @NonNull
  public final AppCompatCheckedTextView filterSecond;

  @NonNull
  public final AppCompatCheckedTextView filterThird;

  @NonNull
  public final AppCompatCheckedTextView filterFourth;

  @NonNull
  public final AppCompatCheckedTextView filterFifth;

  /**
   * Null until setFilter receives a state; setFilter also accepts null.
   */
  @Bindable
  public PlayerControlState mFilter;

  public PortraitBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, LinearLayout container, AppCompatCheckedTextView filterAll,
      AppCompatCheckedTextView filterFirst, AppCompatCheckedTextView filterSecond,
      AppCompatCheckedTextView filterThird, AppCompatCheckedTextView filterFourth,
      AppCompatCheckedTextView filterFifth) {
    // The six filter views are stored in the order they are passed, so the order of the arguments
    // decides which field holds which checkable view.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.filterAll = filterAll;
    this.filterFirst = filterFirst;
    this.filterSecond = filterSecond;
    this.filterThird = filterThird;
    this.filterFourth = filterFourth;
    this.filterFifth = filterFifth;
  }

  public abstract void setFilter(@Nullable PlayerControlState filter);
}
