/*
 * Binds an existing view tree from R.layout.dialog_use_sheet_play_count to its parent binding,
 * which holds a count text and an icon. It also reads back the play count variable. It adds no
 * view fields; the constructor only forwards to super.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

/**
 * Binding type of R.layout.dialog_use_sheet_play_count as the screens name it; RemainCountBinding
 * builds it.
 */
public abstract class DialogUseSheetPlayCountBinding extends UseSheetPlayCountBinding {
  public DialogUseSheetPlayCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countText, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount, countText, icon);
  }

  @NonNull
  public static DialogUseSheetPlayCountBinding bind(@NonNull View view) {
    // Uses the default component, so callers pass only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseSheetPlayCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The cast throws if the library maps the layout to
    // another binding type.
    return (DialogUseSheetPlayCountBinding) ViewDataBinding.bind(
        component, view, R.layout.dialog_use_sheet_play_count);
  }

  @Nullable
  public Integer getPlayCount() {
    // Returns the Integer held in the parent's mPlayCount field, which may be null.
    return mPlayCount;
  }
}
