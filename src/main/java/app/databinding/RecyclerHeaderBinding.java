/*
 * Abstract binding with no bindable data that exposes six views of its layout: a cover image, a
 * RecyclerView and four AppCompatTextViews. Each one is assigned once in the constructor and kept
 * final.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Four parameters share the AppCompatTextView type, so only their position decides which field
   * each one lands in, and the compiler cannot catch a swap.
   */
  public RecyclerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coverImage, RecyclerView listView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView countText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.listView = listView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.actionText = actionText;
  }
}
