/*
 * Binds a download row: an icon, a label, and four bindable values (the PlayerState item, an icon
 * resource id, a title and a label colour). All four fields are public and have abstract setters.
 * Only item also has a getter, marked @Nullable because it is null until set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.pdfdownload.PlayerState;

public abstract class DownloadItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  @Bindable
  public PlayerState item;

  /**
   * iconResId holds an int resource id and labelColor a colour int; both start at 0 before their
   * setters run.
   */
  @Bindable
  public int iconResId;

  @Bindable
  public String title;

  @Bindable
  public int labelColor;

  public DownloadItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  public abstract void setItem(@Nullable PlayerState item);

  public abstract void setIconResId(int iconResId);

  public abstract void setTitle(@Nullable String title);

  public abstract void setLabelColor(int labelColor);

  @Nullable
  public PlayerState getItem() {
    return item;
  }
}
