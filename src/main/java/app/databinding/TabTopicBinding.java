/*
 * Abstract binding type for R.layout.tab_topic that carries the single text view of
 * BaseTextFrameBinding. Both inflate overloads end in ViewDataBinding.inflateInternal, and the
 * one-argument form uses the default component set on DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

/**
 * Binding type of R.layout.tab_topic as the screens name it; TextFrameBinding builds it.
 */
public abstract class TabTopicBinding extends BaseTextFrameBinding {
  public TabTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount, text);
  }

  @NonNull
  public static TabTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToParent is false, so the caller must add the returned root to
    // a view group itself.
    return (TabTopicBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.tab_topic, null, false, component);
  }
}
