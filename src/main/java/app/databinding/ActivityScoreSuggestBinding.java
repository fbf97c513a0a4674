/*
 * Gives the feedback screen its own names for the views of the profile-edit binding it extends.
 * The constructor passes every view up to ProfileEditBinding and then points each new field at one
 * of the inherited ones, so both names refer to the same view object. The two getters expose
 * inherited variables under this screen's types.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.comment.detail.FeedbackRequest;
import fennonex.ui.widget.LoadingProgress;

/**
 * Binding type of R.layout.activity_score_suggest as the screens name it; FeedbackBinding builds
 * it.
 */
public abstract class ActivityScoreSuggestBinding extends ProfileEditBinding {
  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatTextView tvCommit;

  @NonNull
  public final LinearLayout tvTypeFirst;

  @NonNull
  public final LinearLayout tvTypeSecond;

  @NonNull
  public final LinearLayout tvTypeThird;

  /**
   * Arguments follow ProfileEditBinding's constructor order. Many of them share a type (three
   * LinearLayouts, eight AppCompatTextViews), so a swapped argument would still compile but attach
   * the wrong view.
   */
  public ActivityScoreSuggestBinding(Object paramObject, View paramView, int paramInt,
      AppCompatEditText paramAppCompatEditText1, AppCompatEditText paramAppCompatEditText2,
      LinearLayout paramLinearLayout1, LinearLayout paramLinearLayout2,
      LinearLayout paramLinearLayout3, FrameLayout paramFrameLayout, View paramView1,
      LoadingProgress paramLoadingProgress, ToolbarTitleBinding paramIncludeBinding,
      AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2,
      AppCompatTextView paramAppCompatTextView3, AppCompatTextView paramAppCompatTextView4,
      AppCompatTextView paramAppCompatTextView5, AppCompatTextView paramAppCompatTextView6,
      AppCompatTextView paramAppCompatTextView7, AppCompatTextView paramAppCompatTextView8) {
    super(paramObject, paramView, paramInt, paramAppCompatEditText1, paramAppCompatEditText2,
        paramLinearLayout1, paramLinearLayout2, paramLinearLayout3, paramFrameLayout, paramView1,
        paramLoadingProgress, paramIncludeBinding, paramAppCompatTextView1, paramAppCompatTextView2,
        paramAppCompatTextView3, paramAppCompatTextView4, paramAppCompatTextView5,
        paramAppCompatTextView6, paramAppCompatTextView7, paramAppCompatTextView8);
    // These aliases read the inherited fields after super(...) has run, so they hold whatever the
    // parent stored for those views.
    this.editContent = super.nicknameInput;
    this.editPhone = super.introInput;
    this.tvCommit = super.labelIntro;
    this.tvTypeFirst = super.regionLayout;
    this.tvTypeSecond = super.genderLayout;
    this.tvTypeThird = super.birthdayLayout;
  }

  @Nullable
  public String getNickname() {
    // Returns the inherited nickname variable as it stands, null until it is assigned.
    return mNickname;
  }

  @Nullable
  public FeedbackRequest getProfile() {
    // Returns the inherited profile variable typed as FeedbackRequest, null until it is assigned.
    return mProfile;
  }
}
