/*
 * Holds typed references to the views of the comments dialog: back button, title, two dividers,
 * the comment list, and the input row with its edit field, send text and count text. The
 * constructor stores each view once in a final field. The static bind helpers turn an already
 * inflated view into this binding by resolving it against the dialog_detail_pop_comments layout.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

public abstract class CommentsDialogBinding2 extends ViewDataBinding {

	@NonNull

	public final androidx.appcompat.widget.AppCompatImageView backButton;
	@NonNull

	public final android.widget.LinearLayout container;
	@NonNull

	public final android.widget.TextView titleView;
	@NonNull

	public final android.view.View topDivider;
	@NonNull

	public final android.view.View bottomDivider;
	@NonNull

	public final androidx.recyclerview.widget.RecyclerView commentList;
	@NonNull

	public final androidx.appcompat.widget.AppCompatEditText inputField;
	@NonNull

	public final android.widget.TextView sendView;
	@NonNull

	public final androidx.constraintlayout.widget.ConstraintLayout inputLayout;
	@NonNull

	public final android.widget.TextView countView;

	/**
	 * _localFieldCount is passed unchanged to ViewDataBinding, and each view is stored exactly as
	 * given.
	 */
	public CommentsDialogBinding2(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatImageView backButton
		, android.widget.LinearLayout container
		, android.widget.TextView titleView
		, android.view.View topDivider
		, android.view.View bottomDivider
		, androidx.recyclerview.widget.RecyclerView commentList
		, androidx.appcompat.widget.AppCompatEditText inputField
		, android.widget.TextView sendView
		, androidx.constraintlayout.widget.ConstraintLayout inputLayout
		, android.widget.TextView countView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backButton = backButton;
		this.container = container;
		this.titleView = titleView;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
		this.commentList = commentList;
		this.inputField = inputField;
		this.sendView = sendView;
		this.inputLayout = inputLayout;
		this.countView = countView;
	}
	public static CommentsDialogBinding2 bind(@NonNull android.view.View view) {
		// Uses the default binding component, so callers need not pass one.
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static CommentsDialogBinding2 bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
		// The cast assumes the view was inflated from this dialog's layout.
		return (CommentsDialogBinding2)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_detail_pop_comments);
	}
}
