/*
 * Abstract data-binding holder for one layout with two text views and a button. A subclass passes
 * those views to the constructor, which keeps them as final fields. The static bind methods turn
 * an already inflated view into this type by letting the library build the binding for
 * layout_auth_social_onebind and casting the result.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public abstract class AuthSocialBinding extends ViewDataBinding {@NonNull
public final TextView hintView;
@NonNull
public final AppCompatButton loginButton;
@NonNull
public final TextView tipView;
 public AuthSocialBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hintView, AppCompatButton loginButton, TextView tipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintView = hintView;
        this.loginButton = loginButton;
        this.tipView = tipView;
    }
/**
 * Uses the app-wide default binding component, so callers don't have to supply one.
 */
public static AuthSocialBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AuthSocialBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        return (AuthSocialBinding)bind(component, view, R.layout.layout_auth_social_onebind);
    }
}
