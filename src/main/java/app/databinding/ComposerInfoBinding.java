/*
 * Carries a single bindable ComposerBean and has no view references of its own. setComposer is
 * left to the concrete subclass, and getComposer returns the field as stored, which is null by
 * default.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ComposerBean;

public abstract class ComposerInfoBinding extends ViewDataBinding {
    @Bindable
    public ComposerBean composer;

    public ComposerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setComposer(@Nullable ComposerBean composer);

    @Nullable
    public ComposerBean getComposer() {
        return composer;
    }
}
