/*
 * Holds the views of an order summary layout: an icon, several text lines, an image, an action
 * button, current, original and total price texts, and a pay button. It declares no bindable
 * variables. The constructor only stores each view after ViewDataBinding is set up, so all text
 * and click handling is done by callers through these fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatTextView priceText;

  /**
   * Kept apart from priceText so the two amounts can be styled differently.
   */
  @NonNull
  public final AppCompatTextView originalPriceText;

  @NonNull
  public final AppCompatTextView totalText;

  @NonNull
  public final MaterialButton payButton;

  /**
   * The local field count is passed straight through to ViewDataBinding; this class observes no
   * fields of its own.
   */
  public OrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView infoText, AppCompatImageView imageView, MaterialButton actionButton,
      AppCompatTextView priceText, AppCompatTextView originalPriceText,
      AppCompatTextView totalText, MaterialButton payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.totalText = totalText;
    this.payButton = payButton;
  }
}
