/*
 * Declares the views of the send-download dialog layout and provides static helpers to inflate it.
 * The constructor stores the six views it is given. Both inflate methods end in
 * ViewDataBinding.inflateInternal for R.layout.dialog_download_send, with no parent and without
 * attaching, so the caller must add the root view itself.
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

public abstract class DownloadSendDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final LinearLayout mLeftLayout;
    @NonNull
    public final LinearLayout mRightLayout;
    @NonNull
    public final LinearLayout mActionLayout;
    @NonNull
    public final TextView mMessageView;
    @NonNull
    public final LinearLayout mFooterLayout;

    public DownloadSendDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView mTitleView, LinearLayout mLeftLayout, LinearLayout mRightLayout,
            LinearLayout mActionLayout, TextView mMessageView, LinearLayout mFooterLayout) {
        // The local field count passes straight through to the framework. The view references are
        // final and set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitleView = mTitleView;
        this.mLeftLayout = mLeftLayout;
        this.mRightLayout = mRightLayout;
        this.mActionLayout = mActionLayout;
        this.mMessageView = mMessageView;
        this.mFooterLayout = mFooterLayout;
    }

    @NonNull
    public static DownloadSendDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component that DataBindingUtil has registered. It gives the same result
        // as calling the deprecated overload with that component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DownloadSendDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // inflateInternal returns the concrete binding for this layout, and the cast narrows it to
        // this type.
        return ((DownloadSendDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_download_send, null, false, _bindingComponent));
    }
}
