/*
 * Adds five named views to the score download dialog's parent binding: a title, three score texts
 * and the bottom LinearLayout. Unlike the inflating dialogs, it only binds a view tree that
 * already exists and was inflated from R.layout.dialog_score_download. All five fields are
 * reference copies of parent fields, made after super has stored them. Other parent views, such as
 * the progress view and the sheet player, get no alias.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fennonex.ui.widget.ScorePlayLoadingProgress;
import renrevel.library.sheetplayer.SheetPlayerView;

import com.fennonex.gqjianpu.R;

/**
 * Binding type of R.layout.dialog_score_download as the screens name it; ScoreDownloadBinding2
 * builds it.
 */
public abstract class DialogScoreDownloadBinding extends ScoreDownloadBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSimpleScore;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFirstTuneScore;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStaffScore;

  @NonNull
  public final LinearLayout llBottomParent;

  public DialogScoreDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, ScorePlayLoadingProgress progressView, LinearLayout contentGroup,
      View divider, LinearLayout buttonGroup, SheetPlayerView sheetPlayer,
      androidx.appcompat.widget.AppCompatTextView text1,
      androidx.appcompat.widget.AppCompatTextView text2,
      androidx.appcompat.widget.AppCompatTextView text3,
      androidx.appcompat.widget.AppCompatTextView text4,
      androidx.appcompat.widget.AppCompatTextView text5) {
    super(_bindingComponent, _root, _localFieldCount, root, progressView, contentGroup, divider,
        buttonGroup, sheetPlayer, text1, text2, text3, text4, text5);
    // Four of the five text parameters receive an alias; text1 is reachable only through the
    // parent field.
    this.tvTitle = super.text5;
    this.tvSimpleScore = super.text3;
    this.tvFirstTuneScore = super.text2;
    this.tvStaffScore = super.text4;
    this.llBottomParent = super.root;
  }

  @NonNull
  public static DialogScoreDownloadBinding bind(@NonNull View view) {
    // Delegates with the default component, so callers pass only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScoreDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of R.layout.dialog_score_download. The library builds the binding
    // for that layout, and the cast throws if it is of another type.
    return (DialogScoreDownloadBinding) ViewDataBinding.bind(
        component, view, R.layout.dialog_score_download);
  }
}
