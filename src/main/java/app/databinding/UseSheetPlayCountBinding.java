/*
 * Binds the play count dialog layout, a count text and an icon, to a nullable Integer play count.
 * Its inflate methods take an existing view and bind it instead of inflating one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

/**
 * 使用播放次数弹窗布局的视图绑定基类。
 */
public abstract class UseSheetPlayCountBinding extends ViewDataBinding {
  /**
   * This is a boxed Integer, so null is a valid value distinct from zero. No getter is declared.
   */
  @Bindable
  public Integer mPlayCount;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatImageView icon;

  public UseSheetPlayCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countText, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.icon = icon;
  }

  public abstract void setPlayCount(@Nullable Integer playCount);

  public static UseSheetPlayCountBinding inflate(@NonNull View view) {
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UseSheetPlayCountBinding inflate(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_use_sheet_play_count, and the result of bind is cast to this
    // type.
    return (UseSheetPlayCountBinding)bind(component, view, R.layout.dialog_use_sheet_play_count);
  }
}
