/*
 * Holds the close button and three text views of the score suggestion dialog. The static inflate
 * helpers build that dialog's layout into a new binding of this type.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public abstract class ScoreSuggestDialogBinding extends ViewDataBinding {

	@NonNull

	public final androidx.appcompat.widget.AppCompatImageView closeButton;
	@NonNull

	public final androidx.appcompat.widget.AppCompatTextView titleView;
	@NonNull

	public final androidx.appcompat.widget.AppCompatTextView messageView;
	@NonNull

	public final androidx.appcompat.widget.AppCompatTextView confirmView;

	public ScoreSuggestDialogBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatImageView closeButton
		, androidx.appcompat.widget.AppCompatTextView titleView
		, androidx.appcompat.widget.AppCompatTextView messageView
		, androidx.appcompat.widget.AppCompatTextView confirmView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.closeButton = closeButton;
		this.titleView = titleView;
		this.messageView = messageView;
		this.confirmView = confirmView;
	}
	@NonNull
	public static ScoreSuggestDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		// Uses the default binding component, so callers need not pass one.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ScoreSuggestDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
		// With a null parent and attachToParent false, the returned root is detached; the caller
		// must add it to a dialog or container itself.
		return (ScoreSuggestDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_score_suggest, null, false, bindingComponent);
	}
}
