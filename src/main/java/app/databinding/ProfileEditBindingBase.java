/*
 * Holds a search bar's views: the input field, its container, a loading progress, a clear-button
 * container and search, cancel and history buttons. It also holds two bindable strings, hint and
 * keyword. Subclasses must implement setHint and setKeyword, while the getters simply return the
 * protected fields, which are null until something stores a value.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.ui.widget.LoadingProgress;

public abstract class ProfileEditBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final LoadingProgress loadingProgress;

  @NonNull
  public final RelativeLayout clearButtonContainer;

  @NonNull
  public final AppCompatTextView searchButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView historyButton;

  @Bindable
  protected String hint;

  @Bindable
  protected String keyword;

    /**
     * content is a second name for the input field and never refers to any other view.
     */
    @NonNull
    public final AppCompatEditText content;

  public ProfileEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputEdit, FrameLayout searchContainer, LoadingProgress loadingProgress,
      RelativeLayout clearButtonContainer, AppCompatTextView searchButton,
      AppCompatTextView cancelButton, AppCompatTextView historyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.searchContainer = searchContainer;
    this.loadingProgress = loadingProgress;
    this.clearButtonContainer = clearButtonContainer;
    this.searchButton = searchButton;
    this.cancelButton = cancelButton;
    this.historyButton = historyButton;
        // Assigned from the same argument as inputEdit, so content and inputEdit always refer to
        // one EditText.
        this.content = inputEdit;
  }

  /**
   * Implementations decide how a new hint, which may be null, reaches the views.
   */
  public abstract void setHint(@Nullable String hint);

  /**
   * Same contract as setHint, for the keyword text; null is allowed.
   */
  public abstract void setKeyword(@Nullable String keyword);

  public String getHint() {
    return hint;
  }

  public String getKeyword() {
    return keyword;
  }
}
