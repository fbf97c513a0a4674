/*
 * Abstract base binding for a layout with an image view and a text view, whose bindable text is
 * set through the abstract setText. getCount and setCount are aliases for it: getCount returns
 * mText and setCount forwards to setText, so both names drive the same value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CollectScoreHeadBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  @Bindable
  public String mText;

    @NonNull
    public final AppCompatImageView moreButton;

  public CollectScoreHeadBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
        // moreButton is the same view object as imageView, not a separate view.
        this.moreButton = imageView;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getCount() {
    return mText;
  }

  public void setCount(@Nullable String count) {
    // Goes through the subclass's setText, so any update that method triggers happens here too.
    setText(count);
  }
}
