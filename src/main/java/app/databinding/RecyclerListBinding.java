/*
 * Holds a list screen's views: a header text, an icon, a container, a RecyclerView and four
 * numbered text views. There are no bindable variables, so the calling code sets adapters and
 * texts on these views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding
  extends ViewDataBinding
{
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final AppCompatImageView icon;
  @NonNull
  public final AppCompatTextView headerText;
  @NonNull
  public final RecyclerView recyclerList;
  @NonNull
  public final AppCompatTextView text1;
  @NonNull
  public final AppCompatTextView text2;
  @NonNull
  public final AppCompatTextView text3;
  @NonNull
  public final AppCompatTextView text4;
  
  /**
   * The header text comes first and the four numbered texts come last, as text1 to text4. The five
   * text views share one type, so the compiler does not check their order.
   */
  public RecyclerListBinding(Object paramObject, View paramView, int paramInt, AppCompatTextView paramAppCompatTextView1, AppCompatImageView paramAppCompatImageView, LinearLayout paramLinearLayout, RecyclerView paramRecyclerView, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5)
  {
    super(paramObject, paramView, paramInt);
    this.headerText = paramAppCompatTextView1;
    this.icon = paramAppCompatImageView;
    this.container = paramLinearLayout;
    this.recyclerList = paramRecyclerView;
    this.text1 = paramAppCompatTextView2;
    this.text2 = paramAppCompatTextView3;
    this.text3 = paramAppCompatTextView4;
    this.text4 = paramAppCompatTextView5;
  }
}
