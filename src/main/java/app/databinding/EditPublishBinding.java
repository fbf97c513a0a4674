/*
 * Holds the views of an editing and publishing screen: text inputs, buttons, a toolbar, a cover
 * image, an overlay and a Tencent cloud video view. It also declares five bindable values: an
 * enabled flag, a maximum length, a hint, a count and a title. The constructor only stores the
 * views it is given. Every setter is abstract, so a subclass decides how each value reaches the
 * views. Getters exist only for the enabled flag and the count, and they return the stored field,
 * which defaults to false or 0 before any setter runs.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class EditPublishBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final View overlay;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatEditText codeInput;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Video surface from the Tencent RTMP UI package, held like any other view so callers can attach
   * a player to it.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  // Variable Stubs
  @Bindable
  public boolean mEnabled;

  /**
   * Defaults to 0 until setMaxLength runs; this class declares no getter for it, for the hint or
   * for the title.
   */
  @Bindable
  public int mMaxLength;

  @Bindable
  public String mHint;

  @Bindable
  public int mCount;

  @Bindable
  public String mTitle;

  public EditPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatEditText inputEdit, AppCompatButton submitButton,
      View overlay, AppCompatImageView coverImage, AppCompatButton cancelButton,
      AppCompatEditText codeInput, MaterialButton confirmButton, Toolbar toolbar,
      MaterialButton actionButton, TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.inputEdit = inputEdit;
    this.submitButton = submitButton;
    this.overlay = overlay;
    this.coverImage = coverImage;
    this.cancelButton = cancelButton;
    this.codeInput = codeInput;
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
    this.actionButton = actionButton;
    this.videoView = videoView;
  }

  /**
   * The matching getter is isEnabled rather than getEnabled, following the boolean naming style.
   */
  public abstract void setEnabled(boolean enabled);

  public boolean isEnabled() {
    return mEnabled;
  }

  public abstract void setMaxLength(int maxLength);

  public abstract void setHint(@Nullable String hint);

  public abstract void setCount(int count);

  /**
   * Returns the raw field, so a caller sees 0 before any setCount call.
   */
  public int getCount() {
    return mCount;
  }

  public abstract void setTitle(@Nullable String title);
}
