/*
 * Declares the views of a profile editing screen: nickname and intro inputs, gender, birthday and
 * region rows with labels and values, an avatar frame, a divider, a loading indicator and an
 * included toolbar binding. Two bindable inputs, a nickname string and a FeedbackRequest profile
 * object, are set through abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comment.detail.FeedbackRequest;

import fennonex.ui.widget.LoadingProgress;

public abstract class ProfileEditBinding
  extends ViewDataBinding
{
  /**
   * Binding of an included layout, linked to this one through setContainedBinding in the
   * constructor.
   */
  @NonNull
  public final ToolbarTitleBinding avatarLayout;
  @NonNull
  public final FrameLayout avatarFrame;
  @NonNull
  public final AppCompatTextView birthdayText;
  @NonNull
  public final LinearLayout birthdayLayout;
  @NonNull
  public final View divider;
  @NonNull
  public final AppCompatTextView genderText;
  @NonNull
  public final LinearLayout genderLayout;
  @NonNull
  public final AppCompatEditText introInput;
  @NonNull
  public final AppCompatTextView labelBirthday;
  @NonNull
  public final AppCompatTextView labelGender;
  @NonNull
  public final AppCompatTextView labelIntro;
  @NonNull
  public final AppCompatTextView labelNickname;
  @NonNull
  public final AppCompatTextView labelRegion;
  @NonNull
  public final LoadingProgress loadingView;
  /**
   * Kept separate from mProfile; nothing here keeps the two in step.
   */
  @Bindable
  public String mNickname;
  /**
   * Typed as FeedbackRequest, so setProfile accepts only that type.
   */
  @Bindable
  public FeedbackRequest mProfile;
  @NonNull
  public final AppCompatEditText nicknameInput;
  @NonNull
  public final AppCompatTextView regionText;
  @NonNull
  public final LinearLayout regionLayout;
  
  /**
   * After paramInt come seventeen arguments in layout order: two inputs, three row layouts, the
   * frame, the divider, the loading view, the included binding, then eight text views. The eight
   * text views share one type, so a misordered call still compiles.
   */
  public ProfileEditBinding(Object paramObject, View paramView, int paramInt, AppCompatEditText paramAppCompatEditText1, AppCompatEditText paramAppCompatEditText2, LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2, LinearLayout paramLinearLayout3, FrameLayout paramFrameLayout, View paramView1, LoadingProgress paramLoadingProgress, ToolbarTitleBinding paramIncludeBinding, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4, AppCompatTextView paramAppCompatTextView5, AppCompatTextView paramAppCompatTextView6, AppCompatTextView paramAppCompatTextView7, AppCompatTextView paramAppCompatTextView8)
  {
    super(paramObject, paramView, paramInt);
    this.nicknameInput = paramAppCompatEditText1;
    this.introInput = paramAppCompatEditText2;
    this.genderLayout = paramLinearLayout1;
    this.birthdayLayout = paramLinearLayout2;
    this.regionLayout = paramLinearLayout3;
    this.avatarFrame = paramFrameLayout;
    this.divider = paramView1;
    this.loadingView = paramLoadingProgress;
    this.avatarLayout = paramIncludeBinding;
    // Links the included binding to this one, so its rebind requests are routed through this
    // binding.
    setContainedBinding(paramIncludeBinding);
    this.labelNickname = paramAppCompatTextView1;
    this.labelIntro = paramAppCompatTextView2;
    this.labelGender = paramAppCompatTextView3;
    this.labelBirthday = paramAppCompatTextView4;
    this.labelRegion = paramAppCompatTextView5;
    this.genderText = paramAppCompatTextView6;
    this.birthdayText = paramAppCompatTextView7;
    this.regionText = paramAppCompatTextView8;
  }
  
  public abstract void setNickname(@Nullable String paramString);
  
  public abstract void setProfile(@Nullable FeedbackRequest paramFeedbackRequest);
}
