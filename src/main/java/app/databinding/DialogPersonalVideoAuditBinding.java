/*
 * Exposes one view of the video audit result dialog under the name content, alongside the views
 * its parent binding already holds. It inflates R.layout.dialog_personal_video_audit_result
 * through the data binding library. The alias is set after the parent constructor stores the
 * views, so content and the parent's messageText field are the same TextView.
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

import com.google.android.material.button.MaterialButton;

import com.fennonex.gqjianpu.R;

/**
 * Binding type of R.layout.dialog_personal_video_audit_result as the screens name it;
 * ConfirmDialogBinding2 builds it.
 */
public abstract class DialogPersonalVideoAuditBinding extends PersonalVideoAuditDialogBinding {
  @NonNull
  public final TextView content;

  public DialogPersonalVideoAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView messageText, AppCompatImageView closeIcon,
      MaterialButton confirmButton, Space spacer) {
    super(_bindingComponent, _root, _localFieldCount, divider, messageText, closeIcon,
        confirmButton, spacer);
    this.content = super.messageText;
  }

  @NonNull
  public static DialogPersonalVideoAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so callers need only an inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPersonalVideoAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the inflated root unattached. The cast fails if the
    // layout's generated binding is not this type.
    return (DialogPersonalVideoAuditBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.dialog_personal_video_audit_result, null, false, component);
  }
}
