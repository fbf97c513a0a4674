/*
 * Binds a competition group bean to a single AppCompatCheckedTextView. setGroup is left to
 * subclasses, and getGroup returns the stored mGroup, which stays null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.CompetitionGroupBean;

public abstract class CompetitionGroupBinding extends ViewDataBinding {

  @Bindable
  public CompetitionGroupBean mGroup;

  @NonNull
  public final AppCompatCheckedTextView checkedText;

  public CompetitionGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView checkedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
  }

  /**
   * Accepts null, so whatever the subclass does here must cope with a missing group.
   */
  public abstract void setGroup(@Nullable CompetitionGroupBean group);

  @Nullable
  public CompetitionGroupBean getGroup() {
    return mGroup;
  }
}
