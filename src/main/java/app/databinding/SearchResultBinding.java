/*
 * Abstract binding for a search result row with a LinearLayout root and one bindable
 * SearchResultBean; this class declares no setter for it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.SearchResultBean;

public abstract class SearchResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @Bindable
  public SearchResultBean mResult;

  public SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
