/*
 * Binds an already inflated pop-up comments dialog view and gives three of the parent's views
 * shorter names: total for the count view, replyContent for the input field and recyclerView for
 * the comment list. bind(view) uses the default component and casts whatever ViewDataBinding.bind
 * returns for R.layout.dialog_detail_pop_comments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennonex.gqjianpu.R;

/**
 * Binding type of R.layout.dialog_detail_pop_comments as the screens name it; ReplyDialogBinding
 * builds it.
 */
public abstract class DialogDetailPopCommentsBinding extends CommentsDialogBinding2 {
  @NonNull
  public final android.widget.TextView total;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText replyContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public DialogDetailPopCommentsBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatImageView backButton,
      android.widget.LinearLayout container, android.widget.TextView titleView,
      android.view.View topDivider, android.view.View bottomDivider,
      androidx.recyclerview.widget.RecyclerView commentList,
      androidx.appcompat.widget.AppCompatEditText inputField, android.widget.TextView sendView,
      androidx.constraintlayout.widget.ConstraintLayout inputLayout,
      android.widget.TextView countView) {
    // All ten views are forwarded in the parent's order. Several share a type (four TextViews, two
    // plain Views), so the order must match CommentsDialogBinding2's constructor, or views would
    // be swapped without a compile error.
    super(_bindingComponent, _root, _localFieldCount, backButton, container, titleView, topDivider,
        bottomDivider, commentList, inputField, sendView, inputLayout, countView);
    // The aliases are read after super(...), so each one is the same object as the parent's field.
    this.total = super.countView;
    this.replyContent = super.inputField;
    this.recyclerView = super.commentList;
  }

  @NonNull
  public static DialogDetailPopCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetailPopCommentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This binds a view that already exists rather than inflating one. The cast assumes the
    // binding created for that layout is this class or a subclass.
    return (DialogDetailPopCommentsBinding) ViewDataBinding.bind(
        component, view, R.layout.dialog_detail_pop_comments);
  }
}
