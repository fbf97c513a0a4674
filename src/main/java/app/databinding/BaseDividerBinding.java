/*
 * Holds typed references to a divider row's views: a top view, a content LinearLayout, a bottom
 * view and a text view. No bindable variables are declared, so the class only stores the views
 * passed to its constructor once ViewDataBinding has been set up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDividerBinding extends ViewDataBinding{
    @NonNull
    public final android.view.View viewTop;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.view.View viewBottom;
    @NonNull
    public final android.widget.TextView tvText;

    public BaseDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View viewTop
        , android.widget.LinearLayout layoutContent
        , android.view.View viewBottom
        , android.widget.TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewTop = viewTop;
        this.layoutContent = layoutContent;
        this.viewBottom = viewBottom;
        this.tvText = tvText;
    }
}
