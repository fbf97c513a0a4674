/*
 * Declares the views of a search bar layout and a bindable keyword for a subclass that does the
 * actual binding. The constructor stores each view passed in. It also keeps the edit text under a
 * second field, so et and inputEdit refer to the same object. setKeyword is left to the subclass,
 * while getKeyword returns the stored mKeyword field as is.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.ui.widget.LoadingProgress;

public abstract class SearchBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView ivRight;

  @Bindable
  public String mKeyword;

  @NonNull
  public final LoadingProgress progressBar;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

    @NonNull
    public final AppCompatEditText inputEdit;

  public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText et, FrameLayout frameLayout, LoadingProgress progressBar,
      RelativeLayout bottomBar, AppCompatImageView ivRight, AppCompatTextView tvLeft,
      AppCompatTextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.frameLayout = frameLayout;
    this.progressBar = progressBar;
    this.bottomBar = bottomBar;
    this.ivRight = ivRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
        // Second reference to the same edit text passed as et, so either field reaches one view.
        this.inputEdit = et;
  }

  /**
   * Abstract, so the concrete binding decides how a new keyword reaches mKeyword and the views.
   */
  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }
}
