/*
 * Binds the views of a score operation dialog (cancel, ok, share and close buttons, a cover, and
 * name, score and time texts inside a scroll view) to a ScoreBean2 record and two flags. Each
 * value has an abstract setter; only the record also has a getter. The static bind methods attach
 * a binding to a view that already exists, rather than inflating a new one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ScoreOperationDialogBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final View divider;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final MaterialButton closeButton;

  @Bindable
  public ScoreBean2 mScoreBean;

  /**
   * Primitive flags default to false, so both read false until their setters run.
   */
  @Bindable
  public boolean mSelected;

  @Bindable
  public boolean mEnabled;

  public ScoreOperationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, TextView titleText, MaterialButton okButton,
      MaterialButton shareButton, RoundedImageView coverImage, View divider,
      NestedScrollView scrollView, TextView nameText, TextView scoreText, TextView timeText,
      MaterialButton closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.okButton = okButton;
    this.shareButton = shareButton;
    this.coverImage = coverImage;
    this.divider = divider;
    this.scrollView = scrollView;
    this.nameText = nameText;
    this.scoreText = scoreText;
    this.timeText = timeText;
    this.closeButton = closeButton;
  }

  public abstract void setScoreBean(@Nullable ScoreBean2 scoreBean);

  @Nullable
  public ScoreBean2 getScoreBean() {
    return mScoreBean;
  }

  /**
   * setSelected and setEnabled here set binding values; they are not View.setSelected or
   * View.setEnabled, since this class is not a View.
   */
  public abstract void setSelected(boolean selected);

  public abstract void setEnabled(boolean enabled);

  public static ScoreOperationDialogBinding bind(@NonNull View view) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreOperationDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can look up the binding for that layout; the cast
    // assumes that binding is of this type.
    return (ScoreOperationDialogBinding)bind(component, view, R.layout.dialog_score_operation);
  }
}
