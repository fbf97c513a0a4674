/*
 * Abstract base binding for a layout with a recycler view and a text view, driven by one bindable
 * DetailAlbumBean.Detail. Subclasses implement setDetail. getDetail returns whatever mDetail
 * currently holds, which is null until it is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fennonex.network.bean.DetailAlbumBean;

public abstract class DetailAlbumBinding5 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Read back by getDetail unchanged; no copy is made here.
   */
  @Bindable
  public DetailAlbumBean.Detail mDetail;

  public DetailAlbumBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public abstract void setDetail(@Nullable DetailAlbumBean.Detail detail);

  @Nullable
  public DetailAlbumBean.Detail getDetail() {
    return mDetail;
  }
}
