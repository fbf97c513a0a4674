/*
 * Binds a CommentViewModel.MoreItem to a loading text and a progress bar. The concrete subclass
 * implements setState and decides how the item drives those two views. getState returns the
 * protected field, which is null by default.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comment.detail.CommentViewModel.MoreItem;

public abstract class LoadingStateBinding extends ViewDataBinding {
    @NonNull
    public final TextView loadingText;

    @NonNull
    public final ProgressBar progressBar;

    @Bindable
    protected MoreItem state;

    public LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView loadingText, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingText = loadingText;
        this.progressBar = progressBar;
    }

    public abstract void setState(@Nullable MoreItem state);

    @Nullable
    public MoreItem getState() {
        return state;
    }
}
