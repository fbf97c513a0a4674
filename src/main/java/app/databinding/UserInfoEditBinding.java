/*
 * Declares the views of a user info editing screen (an input field, a frame, a loading indicator,
 * three text views and an included toolbar binding) plus two bindable inputs, a nickname and a
 * UserInfoBean. Both setters are abstract, so a concrete subclass maps the values onto the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.UserInfoBean;
import fennonex.ui.widget.LoadingProgress;

public abstract class UserInfoEditBinding
  extends ViewDataBinding
{
  /**
   * Included layout binding, tied to this one in the constructor through setContainedBinding.
   */
  @NonNull
  public final ToolbarTitleBinding avatarLayout;
  /**
   * Held apart from mUserInfo; nothing here keeps the nickname in step with the bean.
   */
  @Bindable
  public String mNickname;
  @Bindable
  public UserInfoBean mUserInfo;
  @NonNull
  public final AppCompatEditText inputField;
  @NonNull
  public final FrameLayout frameContainer;
  @NonNull
  public final LoadingProgress loadingView;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final AppCompatTextView footerText;
  
  /**
   * The included binding sits between the loading view and the three text views in the argument
   * list, and those three share one type, so their order is not checked.
   */
  public UserInfoEditBinding(Object paramObject, View paramView, int paramInt, AppCompatEditText paramAppCompatEditText, FrameLayout paramFrameLayout, LoadingProgress paramLoadingProgress, ToolbarTitleBinding paramIncludeBinding, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3)
  {
    super(paramObject, paramView, paramInt);
    this.inputField = paramAppCompatEditText;
    this.frameContainer = paramFrameLayout;
    this.loadingView = paramLoadingProgress;
    this.avatarLayout = paramIncludeBinding;
    // Routes the included binding's rebind requests through this binding, so both refresh in the
    // same pass.
    setContainedBinding(paramIncludeBinding);
    this.titleText = paramAppCompatTextView1;
    this.subtitleText = paramAppCompatTextView2;
    this.footerText = paramAppCompatTextView3;
  }
  
  public abstract void setNickname(@Nullable String paramString);
  
  public abstract void setUserInfo(@Nullable UserInfoBean paramUserInfoBean);
}
