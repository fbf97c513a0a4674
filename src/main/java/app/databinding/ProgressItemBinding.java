/*
 * Pairs a title text and a progress bar with one bindable item of the nested CommentReplyMoreItem
 * type of DetailViewModel. The item is stored under the field name mMusicInfo and set through
 * setMusicInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comment.detail.DetailViewModel;

public abstract class ProgressItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  public DetailViewModel.CommentReplyMoreItem mMusicInfo;

  public ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.progressBar = progressBar;
  }

  public abstract void setMusicInfo(@Nullable DetailViewModel.CommentReplyMoreItem musicInfo);

  @Nullable
  public DetailViewModel.CommentReplyMoreItem getMusicInfo() {
    return mMusicInfo;
  }
}
