/*
 * Holds a folder row's icon, horizontal list and caption, and declares a selected flag and a label
 * whose setters each subclass implements. The isOwner and countText accessors are second names for
 * selected and label, and folderList and addButton are second names for list and icon.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.ui.widget.rv.HorizontalRecyclerView;

public abstract class BaseCreateFolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final HorizontalRecyclerView list;

  @NonNull
  public final AppCompatTextView caption;

  @Bindable
  public Boolean mSelected;

  @Bindable
  public String mLabel;

    @NonNull
    public final HorizontalRecyclerView folderList;
    @NonNull
    public final AppCompatImageView addButton;

  public BaseCreateFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, HorizontalRecyclerView list, AppCompatTextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.list = list;
    this.caption = caption;
        // These hold the same objects as list and icon, so a change made through either name
        // affects the same view.
        this.folderList = list;
        this.addButton = icon;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public Boolean getIsOwner() {
    return mSelected;
  }

  public void setIsOwner(@Nullable Boolean isOwner) {
    setSelected(isOwner);
  }

  @Nullable
  public String getCountText() {
    return mLabel;
  }

  public void setCountText(@Nullable String countText) {
    setLabel(countText);
  }
}
