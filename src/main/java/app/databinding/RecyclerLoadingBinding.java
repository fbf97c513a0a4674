/*
 * Exposes a RecyclerView together with empty, status and footer texts, a progress bar and a
 * RelativeLayout container, with no bindable variables. Nothing here sets visibility, so which
 * views show in the loading, empty or loaded state is decided by the code holding the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLoadingBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView footerText;

    public RecyclerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView emptyText, ProgressBar progressBar, RecyclerView recyclerView, TextView statusText,
            RelativeLayout container, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
        this.container = container;
        this.footerText = footerText;
    }
}
