/*
 * Holds typed references to the views of an album detail editing screen, plus two bindable values:
 * an album detail bean and an album title. The constructor passes the binding component, root view
 * and local field count to ViewDataBinding, then stores each view it is given. The included header
 * binding is registered as a child, so it rebinds together with this one. Neither bindable field
 * has an accessor in this class; both are public fields that binding logic outside this class
 * reads and writes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.DetailAlbumBean;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AlbumDetailBinding5 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final TextInputEditText nameEdit;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final TextView bottomLabel;

  @NonNull
  public final View dividerA;

  @NonNull
  public final View dividerB;

  @NonNull
  public final View dividerC;

  @NonNull
  public final AppCompatEditText descEdit;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * Binding of an included header layout rather than a plain view; the constructor registers it
   * with setContainedBinding.
   */
  @NonNull
  public final ToolbarTitleBinding headerInfo;

  // Variable Stubs
  @Bindable
  public DetailAlbumBean.Detail mDetail;

  /**
   * Like mDetail, this field has no setter or getter declared here, so it stays null until
   * something assigns it directly.
   */
  @Bindable
  public String mAlbumTitle;

  public AlbumDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarView, TextInputEditText nameEdit, TextInputLayout inputLayout,
      TextView topLabel, TextView bottomLabel, View dividerA, View dividerB, View dividerC,
      AppCompatEditText descEdit, MaterialButton saveButton, ToolbarTitleBinding headerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameEdit = nameEdit;
    this.inputLayout = inputLayout;
    this.topLabel = topLabel;
    this.bottomLabel = bottomLabel;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.dividerC = dividerC;
    this.descEdit = descEdit;
    this.saveButton = saveButton;
    this.headerInfo = headerInfo;
    // Registering the child makes this binding its container, so the header's rebind requests and
    // pending bindings are handled in this binding's pass instead of running on their own.
    setContainedBinding(this.headerInfo);;
  }
}
