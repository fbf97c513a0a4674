/*
 * Declares the views and two bindable values, selected and keyword, of a folder row; the setters
 * are abstract and left to a subclass. Some names are second handles on the same data: folderList
 * and editButton point at the same views as recyclerView and icon. The isOwner and countText
 * accessors read selected and keyword and write them through setSelected and setKeyword.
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

public abstract class CollectFolderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final HorizontalRecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView label;

    @Bindable
    protected Boolean selected;

    @Bindable
    protected String keyword;

    @NonNull
    public final HorizontalRecyclerView folderList;
    @NonNull
    public final AppCompatImageView editButton;

    public CollectFolderBinding(Object bindingComponent, View view, int localFieldCount, AppCompatImageView icon, HorizontalRecyclerView recyclerView, AppCompatTextView label) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.label = label;
        // The same view object as recyclerView, so a change through either name affects one view.
        this.folderList = recyclerView;
        // The same view object as icon.
        this.editButton = icon;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setKeyword(@Nullable String keyword);

  public Boolean getSelected() {
    return selected;
  }

  public String getKeyword() {
    return keyword;
  }

    @Nullable
    public Boolean getIsOwner() {
        // Reads selected; setIsOwner writes it through setSelected.
        return selected;
    }

    public void setIsOwner(@Nullable Boolean isOwner) {
        setSelected(isOwner);
    }

    @Nullable
    public String getCountText() {
        // Reads keyword; setCountText writes it through setKeyword.
        return keyword;
    }

    public void setCountText(@Nullable String countText) {
        setKeyword(countText);
    }
}
