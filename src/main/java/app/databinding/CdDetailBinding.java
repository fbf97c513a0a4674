/*
 * Holds the views of a CD detail section (a repeat button, a title and a container) and two
 * bindable values: the CD detail and one of its audio entries. The getters read the stored fields
 * directly, and the matching setters are abstract, left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.music.ui.RepeatImageView;
import fennonex.network.bean.DetailCDBean;

public abstract class CdDetailBinding
  extends ViewDataBinding
{
  @NonNull
  public final LinearLayout container;
  /**
   * Nested audio item of the CD detail, set on its own through setAudioDetail; nothing here checks
   * that it belongs to mCdDetail.
   */
  @Bindable
  public DetailCDBean.DetailCD.AudioBean mAudioDetail;
  @Bindable
  public DetailCDBean.DetailCD mCdDetail;
  @NonNull
  public final RepeatImageView repeatButton;
  @NonNull
  public final TextView titleText;
  
  /**
   * Views arrive in the order repeat button, title, container, which differs from the field order.
   */
  public CdDetailBinding(Object paramObject, View paramView, int paramInt, RepeatImageView paramRepeatImageView, TextView paramTextView, LinearLayout paramLinearLayout)
  {
    super(paramObject, paramView, paramInt);
    this.repeatButton = paramRepeatImageView;
    this.titleText = paramTextView;
    this.container = paramLinearLayout;
  }
  
  @Nullable
  public DetailCDBean.DetailCD.AudioBean getAudioDetail()
  {
    // Returns the last stored value, which is null until one is set.
    return this.mAudioDetail;
  }
  
  @Nullable
  public DetailCDBean.DetailCD getCdDetail()
  {
    return this.mCdDetail;
  }
  
  public abstract void setAudioDetail(@Nullable DetailCDBean.DetailCD.AudioBean paramAudioBean);
  
  public abstract void setCdDetail(@Nullable DetailCDBean.DetailCD paramDetailCD);
}
