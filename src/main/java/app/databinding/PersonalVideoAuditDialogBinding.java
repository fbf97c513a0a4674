/*
 * Binds the dialog layout for a personal video audit result, exposing a message text, close icon,
 * confirm button, divider and spacer. Callers use the one-argument inflate, which takes the
 * default component and forwards to the overload that calls the library's inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;
import com.google.android.material.button.MaterialButton;

public abstract class PersonalVideoAuditDialogBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final MaterialButton confirmButton;

  /**
   * A Space view only takes up room in the layout and draws nothing.
   */
  @NonNull
  public final Space spacer;

  public PersonalVideoAuditDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView messageText, AppCompatImageView closeIcon,
      MaterialButton confirmButton, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.messageText = messageText;
    this.closeIcon = closeIcon;
    this.confirmButton = confirmButton;
    this.spacer = spacer;
  }

  @NonNull
  public static PersonalVideoAuditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalVideoAuditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater generates no layout parameters for the root. The root
    // stays unattached until the caller adds it.
    return ViewDataBinding.<PersonalVideoAuditDialogBinding>inflateInternal(inflater, R.layout.dialog_personal_video_audit_result, null, false, component);
  }
}
