/*
 * Holds seventeen views of a single-item detail screen: a toolbar with back button and title, a
 * header, three checkable options with price and count texts, confirm and submit buttons, a list
 * with an empty-state text and a footer. Two bindable values, the item detail and a score status,
 * are declared as fields with no setter here, so this class itself never pushes them to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fennonex.network.bean.DetailSingleBean;
import fennonex.network.bean.ScoreStatusBean;

import com.google.android.material.button.MaterialButton;

public abstract class DetailSingleBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayoutCompat actionLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView priceText;

  /**
   * Each checked text keeps its own checked state; nothing in this class ties the three together,
   * so any one-of-three behaviour must come from elsewhere.
   */
  @NonNull
  public final CheckedTextView firstCheck;

  @NonNull
  public final TextView countText;

  @NonNull
  public final CheckedTextView secondCheck;

  @NonNull
  public final CheckedTextView thirdCheck;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView footerText;

  @Bindable
  public DetailSingleBean.Detail mDetail;

  /**
   * Null until assigned, like mDetail.
   */
  @Bindable
  public ScoreStatusBean.ScoreStatus mScoreStatus;

  public DetailSingleBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatTextView titleText,
      LinearLayoutCompat actionLayout, ConstraintLayout contentLayout,
      AppCompatButton confirmButton, TextView priceText, CheckedTextView firstCheck,
      TextView countText, CheckedTextView secondCheck, CheckedTextView thirdCheck, View divider,
      TextView emptyText, RecyclerView listView, RelativeLayout headerLayout,
      MaterialButton submitButton, Toolbar toolbar, TextView footerText) {
    // The argument order must match the order the caller passes views in. Many arguments share a
    // type, such as the TextViews and the three CheckedTextViews, so a swap here would compile but
    // wire the wrong views to these fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.actionLayout = actionLayout;
    this.contentLayout = contentLayout;
    this.confirmButton = confirmButton;
    this.priceText = priceText;
    this.firstCheck = firstCheck;
    this.countText = countText;
    this.secondCheck = secondCheck;
    this.thirdCheck = thirdCheck;
    this.divider = divider;
    this.emptyText = emptyText;
    this.listView = listView;
    this.headerLayout = headerLayout;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.footerText = footerText;
  }

}
