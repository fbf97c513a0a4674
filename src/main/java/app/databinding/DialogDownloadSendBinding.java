/*
 * Adds six named views over the parent binding of the download-and-send dialog, and gives static
 * factories that inflate R.layout.dialog_download_send. The constructor first passes every view up
 * to super. Then it copies six of the parent's view references into the final alias fields. Each
 * alias and its parent field therefore hold the same view object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

/**
 * Binding type of R.layout.dialog_download_send as the screens name it; ContactShareBinding builds
 * it.
 */
public abstract class DialogDownloadSendBinding extends DownloadSendDialogBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final LinearLayout computer;

  @NonNull
  public final LinearLayout email;

  @NonNull
  public final TextView cancel;

  public DialogDownloadSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTitleView, LinearLayout mLeftLayout, LinearLayout mRightLayout,
      LinearLayout mActionLayout, TextView mMessageView, LinearLayout mFooterLayout) {
    super(_bindingComponent, _root, _localFieldCount, mTitleView, mLeftLayout, mRightLayout,
        mActionLayout, mMessageView, mFooterLayout);
    // These reads run after super has stored the views. Each assignment copies a reference, so the
    // alias and the parent field name one view and no new view is made.
    this.title = super.mMessageView;
    this.wechat = super.mFooterLayout;
    this.qq = super.mActionLayout;
    this.computer = super.mLeftLayout;
    this.email = super.mRightLayout;
    this.cancel = super.mTitleView;
  }

  @NonNull
  public static DialogDownloadSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the app-wide default component taken from DataBindingUtil, so callers need
    // only a LayoutInflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach false, so the root comes back detached for the dialog
    // to host. The cast throws ClassCastException if the binding built for this layout is of
    // another type.
    return (DialogDownloadSendBinding) ViewDataBinding.inflateInternal(
        inflater, R.layout.dialog_download_send, null, false, component);
  }
}
