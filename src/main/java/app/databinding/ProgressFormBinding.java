/*
 * Holds the views of a small form: a checked text, an input field, an image, a frame, a loading
 * indicator and two text views. There are no bindable variables, so callers set all content on the
 * views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import fennonex.ui.widget.LoadingProgress;

public abstract class ProgressFormBinding
  extends ViewDataBinding
{
  @NonNull
  public final AppCompatCheckedTextView checkedText;
  @NonNull
  public final AppCompatEditText inputField;
  @NonNull
  public final AppCompatImageView imageView;
  @NonNull
  public final FrameLayout frameContainer;
  @NonNull
  public final LoadingProgress loadingView;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView subtitleText;
  
  /**
   * The arguments map one to one onto the seven fields in declaration order. titleText and
   * subtitleText share a type, so swapping them still compiles.
   */
  public ProgressFormBinding(Object paramObject, View paramView, int paramInt, AppCompatCheckedTextView paramAppCompatCheckedTextView, AppCompatEditText paramAppCompatEditText, AppCompatImageView paramAppCompatImageView, FrameLayout paramFrameLayout, LoadingProgress paramLoadingProgress, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.checkedText = paramAppCompatCheckedTextView;
    this.inputField = paramAppCompatEditText;
    this.imageView = paramAppCompatImageView;
    this.frameContainer = paramFrameLayout;
    // Nothing in this class shows or hides it; callers control its visibility.
    this.loadingView = paramLoadingProgress;
    this.titleText = paramAppCompatTextView1;
    this.subtitleText = paramAppCompatTextView2;
  }
}
