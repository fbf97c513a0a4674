/*
 * Binds a card layout holding a cover image, with a bindable title plus item width and height
 * values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView cover;

  @Bindable
  public String title;

  /**
   * Unlike title, itemWidth and itemHeight have no abstract setter here. They change only through
   * direct field writes, which go through no setter logic.
   */
  @Bindable
  public int itemWidth;

  @Bindable
  public int itemHeight;

  public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatImageView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cover = cover;
  }

  public abstract void setTitle(@Nullable String p0);
}
