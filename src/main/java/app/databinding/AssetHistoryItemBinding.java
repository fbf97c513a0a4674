/*
 * Binds an asset history row with amount and date texts to a MyAssetHistoryBean, which callers
 * pass through setHistory.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.MyAssetHistoryBean;

/**
 * 资产历史记录条目的视图绑定基类。
 */
public abstract class AssetHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  /**
   * There is no getter, so reading the field returns whatever was last assigned. A direct write
   * skips setHistory.
   */
  @Bindable
  public MyAssetHistoryBean history;

  public AssetHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.dateText = dateText;
  }

  public abstract void setHistory(@Nullable MyAssetHistoryBean history);
}
