/*
 * Abstract binding for a layout arranged on a guideline. It holds an icon, a label, a count text,
 * a confirm button and an included toolbar-title binding. The constructor registers the included
 * binding with setContainedBinding, which makes this binding its container, so rebind requests
 * from the included binding are routed through this parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseGuidelineBinding extends ViewDataBinding{
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final ToolbarTitleBinding included;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnConfirm;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final android.widget.TextView tvCount;

    public BaseGuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvLabel
        , ToolbarTitleBinding _included
        , com.google.android.material.button.MaterialButton btnConfirm
        , android.widget.TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.included = _included;
        // This must run after the included field is assigned, since it registers that exact
        // instance as the contained child.
        setContainedBinding(this.included);
        this.ivIcon = ivIcon;
        this.btnConfirm = btnConfirm;
        this.tvLabel = tvLabel;
        this.tvCount = tvCount;
    }
}
