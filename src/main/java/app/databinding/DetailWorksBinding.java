/*
 * Abstract data-binding class for a two-text row that binds a DetailWorksBean book and an int
 * position. Subclasses implement both setters, and getBook returns the book field as stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.DetailWorksBean;

public abstract class DetailWorksBinding extends ViewDataBinding {
  /**
   * An int, so it defaults to 0 rather than null until a value is assigned.
   */
  @Bindable
  public int mPosition;

  @Bindable
  public DetailWorksBean.DetailWorks.BookBean mBook;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  public DetailWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView authorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.authorText = authorText;
  }

  public abstract void setBook(@Nullable DetailWorksBean.DetailWorks.BookBean book);

  @Nullable
  public DetailWorksBean.DetailWorks.BookBean getBook() {
    return mBook;
  }

  /**
   * There is no matching getter, so the value is read through mPosition directly.
   */
  public abstract void setPosition(int position);
}
