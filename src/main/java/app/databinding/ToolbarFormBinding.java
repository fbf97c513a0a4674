/*
 * Holds a toolbar with a back icon and title, a container, an input field, hint text, a divider
 * and a submit button, plus two bindable strings, title and subtitle. Only the title has a getter
 * here, and both setters are abstract, implemented by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ToolbarFormBinding
  extends ViewDataBinding
{
  @NonNull
  public final AppCompatImageView backIcon;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final View divider;
  @NonNull
  public final AppCompatEditText inputField;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final MaterialButton submitButton;
  @NonNull
  public final Toolbar toolbar;
  /**
   * No getter is declared for the subtitle, so it is read only through this field.
   */
  @Bindable
  public String mSubtitle;
  @Bindable
  public String mTitle;
  
  /**
   * Argument order differs from field order: submitButton comes before inputField and hintText,
   * and the toolbar comes last.
   */
  public ToolbarFormBinding(Object paramObject, View paramView, int paramInt, AppCompatImageView paramAppCompatImageView, TextView paramTextView1, LinearLayout paramLinearLayout, View paramView1, MaterialButton paramMaterialButton, AppCompatEditText paramAppCompatEditText, TextView paramTextView2, Toolbar paramToolbar)
  {
    super(paramObject, paramView, paramInt);
    this.backIcon = paramAppCompatImageView;
    this.titleText = paramTextView1;
    this.container = paramLinearLayout;
    this.divider = paramView1;
    this.submitButton = paramMaterialButton;
    this.inputField = paramAppCompatEditText;
    this.hintText = paramTextView2;
    this.toolbar = paramToolbar;
  }
  
  @Nullable
  public String getTitle()
  {
    // Returns the stored title, which is null until setTitle has stored one.
    return this.mTitle;
  }
  
  public abstract void setSubtitle(@Nullable String paramString);
  
  public abstract void setTitle(@Nullable String paramString);
}
