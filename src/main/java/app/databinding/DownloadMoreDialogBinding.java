/*
 * Binding for the download-more dialog layout. It stores the title, the three option layouts and
 * the confirm text. Its static inflate methods build an instance from the dialog_download_more
 * layout without a parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public abstract class DownloadMoreDialogBinding extends ViewDataBinding{
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.LinearLayout layoutFirst;
    @NonNull
    public final android.widget.LinearLayout layoutSecond;
    @NonNull
    public final android.widget.LinearLayout layoutThird;
    @NonNull
    public final android.widget.TextView tvConfirm;

    public DownloadMoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.LinearLayout layoutFirst
        , android.widget.LinearLayout layoutSecond
        , android.widget.LinearLayout layoutThird
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.tvConfirm = tvConfirm;
    }
    /**
     * Uses the default DataBindingComponent registered with DataBindingUtil, so callers need not
     * supply one.
     */
    @NonNull
    public static DownloadMoreDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DownloadMoreDialogBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and attachToParent false, so the returned root gets no layout
        // params from a container and the caller must add it, for example as a dialog's content
        // view.
        return ViewDataBinding.<DownloadMoreDialogBinding>inflateInternal(inflater, R.layout.dialog_download_more, null, false, component);
    }
}
