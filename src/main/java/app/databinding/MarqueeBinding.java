/*
 * Gives typed access to a scrolling marquee text, two checked text views for a title and a tag,
 * and left and right icons. No bindable variables exist, so text, checked state and icons are all
 * set on these views directly by callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import fennonex.ui.widget.text.MarqueeTextView;

public abstract class MarqueeBinding extends ViewDataBinding {

  /**
   * A MarqueeTextView from the app's own widget package rather than a platform view, so how it
   * scrolls depends on that class.
   */
  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final AppCompatCheckedTextView titleText;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatCheckedTextView tagText;

  @NonNull
  public final AppCompatImageView rightIcon;

  public MarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeTextView marqueeText, AppCompatCheckedTextView titleText,
      AppCompatImageView leftIcon, AppCompatCheckedTextView tagText,
      AppCompatImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marqueeText = marqueeText;
    this.titleText = titleText;
    this.leftIcon = leftIcon;
    this.tagText = tagText;
    this.rightIcon = rightIcon;
  }
}
