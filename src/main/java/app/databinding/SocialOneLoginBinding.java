/*
 * Binds the layout_auth_social_onelogin layout, holding a title, a login button, footer text and
 * the binding of an included login options layout. Its inflate methods bind a view that already
 * exists rather than inflating one.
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

public abstract class SocialOneLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final BaseLoginOptionsBinding containedBinding;

  @NonNull
  public final TextView footerText;

  public SocialOneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatButton loginButton, BaseLoginOptionsBinding containedBinding,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.loginButton = loginButton;
    this.containedBinding = containedBinding;
    // Registers the included binding with this one so the library links the two. Assigning the
    // field alone does not create that link.
    setContainedBinding(containedBinding);
    this.footerText = footerText;
  }

  public static SocialOneLoginBinding inflate(@NonNull View root) {
    return inflate(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialOneLoginBinding inflate(@NonNull View root, @Nullable Object component) {
    // The root must have been inflated from layout_auth_social_onelogin. bind returns a
    // ViewDataBinding, which is cast here.
    return (SocialOneLoginBinding) ViewDataBinding.bind(component, root, R.layout.layout_auth_social_onelogin);
  }
}
