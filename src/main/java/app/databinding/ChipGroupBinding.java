/*
 * Gives typed access to a layout with three chips in a chip group, a title, two dividers, a list
 * and an empty-state text. It declares no bound data, so callers fill these views themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {

  @NonNull
  public final Chip firstChip;

  @NonNull
  public final Chip secondChip;

  @NonNull
  public final Chip thirdChip;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyText;

  public ChipGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip firstChip, Chip secondChip, Chip thirdChip, ChipGroup chipGroup, TextView titleText,
      View divider1, View divider2, RecyclerView listView, TextView emptyText) {
    // Each view reference is stored once in a final field, so inflating the layout again needs a
    // new binding object.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.thirdChip = thirdChip;
    this.chipGroup = chipGroup;
    this.titleText = titleText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.listView = listView;
    this.emptyText = emptyText;
  }

}
