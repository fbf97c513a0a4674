/*
 * Gives typed access to a relative layout and the image view in it, with no bound data.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleImageBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  public SimpleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both references are final and set once, so they stay the same for this binding's lifetime.
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }

}
