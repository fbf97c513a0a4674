/*
 * Binds a search ranking row with title and subtitle texts to a SearchViewModel.RankItem. setItem
 * is left to a concrete subclass, and getItem returns the stored field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.search.nav2.SearchViewModel;

public abstract class ContentItemBinding extends ViewDataBinding {
  /**
   * The field is public and mutable, so a direct assignment changes what getItem returns without
   * passing through setItem.
   */
  @Bindable
  public SearchViewModel.RankItem item;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public ContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Nullable
  public SearchViewModel.RankItem getItem() {
    return item;
  }

  public abstract void setItem(@Nullable SearchViewModel.RankItem p0);
}
