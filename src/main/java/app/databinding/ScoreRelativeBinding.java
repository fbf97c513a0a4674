/*
 * Holds a single relative layout root and the score shown in it as a public bindable field. The
 * constructor only stores the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

public abstract class ScoreRelativeBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @Bindable
    public ScoreBean2 score;

    public ScoreRelativeBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
