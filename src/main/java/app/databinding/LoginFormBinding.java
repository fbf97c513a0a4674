/*
 * Holds typed references to a login form's views (username and code inputs, submit and cancel
 * buttons, a loading progress widget, and title, hint, message, timer, agreement and protocol
 * texts) plus the binding of an included layout. The constructor stores each view and then
 * registers the included binding as contained in this one. Because of that registration, the
 * included binding's rebinds are tied to this binding.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {

	@NonNull

	public final androidx.appcompat.widget.AppCompatEditText usernameInput;
	@NonNull

	public final androidx.appcompat.widget.AppCompatButton submitButton;
	@NonNull

	public final android.widget.TextView titleText;
	@NonNull

	public final fennonex.ui.widget.LoadingProgress progressBar;
	@NonNull

	public final androidx.appcompat.widget.AppCompatButton cancelButton;
	@NonNull

	public final android.widget.TextView hintView;
	@NonNull

	public final android.widget.TextView messageView;
	@NonNull

	public final android.widget.TextView timerView;
	@NonNull

	public final androidx.appcompat.widget.AppCompatEditText codeInput;
	@NonNull

	public final android.widget.TextView agreementView;
	@NonNull

	public final android.widget.TextView protocolView;
	@NonNull

	public final app.databinding.ToolbarTitleBinding footerBinding;

	public LoginFormBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatEditText usernameInput
		, androidx.appcompat.widget.AppCompatButton submitButton
		, android.widget.TextView titleText
		, fennonex.ui.widget.LoadingProgress progressBar
		, androidx.appcompat.widget.AppCompatButton cancelButton
		, android.widget.TextView hintView
		, android.widget.TextView messageView
		, android.widget.TextView timerView
		, androidx.appcompat.widget.AppCompatEditText codeInput
		, android.widget.TextView agreementView
		, android.widget.TextView protocolView
		, app.databinding.ToolbarTitleBinding footerBinding
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.usernameInput = usernameInput;
		this.submitButton = submitButton;
		this.titleText = titleText;
		this.progressBar = progressBar;
		this.cancelButton = cancelButton;
		this.hintView = hintView;
		this.messageView = messageView;
		this.timerView = timerView;
		this.codeInput = codeInput;
		this.agreementView = agreementView;
		this.protocolView = protocolView;
		this.footerBinding = footerBinding;
		// Must follow the assignment above; without it the included toolbar binding would stay
		// outside this binding's rebind passes and lifecycle.
		setContainedBinding(this.footerBinding);
	}

}
