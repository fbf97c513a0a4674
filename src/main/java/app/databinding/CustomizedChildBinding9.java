/*
 * Holds the avatar, name and price views for a child entry of a customized item and the child
 * record they show, which is replaced through the abstract setChild.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CustomizedBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CustomizedChildBinding9 extends ViewDataBinding {

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Null until assigned, and setChild accepts null, so readers must allow for a missing child.
   */
  @Bindable
  public CustomizedBean.ItemBean.ChildBean mChild;

  public CustomizedChildBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, TextView nameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  public abstract void setChild(@Nullable CustomizedBean.ItemBean.ChildBean child);
}
