/*
 * Abstract binding holder for an action item with an image, a MaterialButton and a text label. It
 * declares four bindable variables: a selected flag, a page index, a total count and a
 * CollectionType. It declares no setters or getters for them, so they are read and written through
 * the public fields or a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comment.personal.CollectionType;

import com.google.android.material.button.MaterialButton;

public abstract class ItemActionBinding extends ViewDataBinding {
  @Bindable
  public boolean mSelected;

  @Bindable
  public int mPageIndex;

  @Bindable
  public int mTotalCount;

  @Bindable
  public CollectionType mRankItem;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Only the three views are stored here; the bindable variables keep their Java defaults (false,
   * 0, 0, null) until something assigns them.
   */
  public ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, MaterialButton actionButton, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.actionButton = actionButton;
    this.actionText = actionText;
  }
}
