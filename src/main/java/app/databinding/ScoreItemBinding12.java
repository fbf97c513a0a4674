/*
 * Holds a cover image, title text and item layout for one score entry. The ScoreBean2 record is
 * set through the abstract setScoreBean and read through getScoreBean.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.ScoreBean2;

public abstract class ScoreItemBinding12 extends ViewDataBinding {

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * The setter parameter is nullable, so this may be null even after a call; getScoreBean passes
   * that null straight through.
   */
  @Bindable
  public ScoreBean2 mScoreBean;

  public ScoreItemBinding12(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView titleText, RelativeLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.itemLayout = itemLayout;
  }

  public abstract void setScoreBean(@Nullable ScoreBean2 scoreBean);

  @Nullable
  public ScoreBean2 getScoreBean() {
    return mScoreBean;
  }
}
