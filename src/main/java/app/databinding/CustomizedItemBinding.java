/*
 * Abstract data-binding class for an item layout that shows a nested CustomizedBean child. Five
 * views arrive through the constructor and stay fixed. Subclasses supply setChild to push a child
 * bean into them. No getter is declared, so callers read the public bindable field mChild
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CustomizedBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CustomizedItemBinding extends ViewDataBinding {
  @Bindable
  public CustomizedBean.ItemBean.ChildBean mChild;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView descText;

  public CustomizedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, AppCompatTextView nameText, RoundedImageView coverImage,
      TextView priceText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.coverImage = coverImage;
    this.priceText = priceText;
    this.descText = descText;
  }

  /**
   * Accepts null per its annotation; what the views do with it is left to the subclass.
   */
  public abstract void setChild(@Nullable CustomizedBean.ItemBean.ChildBean child);
}
