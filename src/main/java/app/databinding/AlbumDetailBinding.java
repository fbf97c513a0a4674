/*
 * Declares the views of an album detail header: title, artist and date texts, a follow toggle,
 * cover and avatar images, and count and description texts. mDetail and mPlayCount are the
 * @Bindable inputs. Their setters are abstract, so how new values reach the views is left to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.DetailAlbumBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AlbumDetailBinding
  extends ViewDataBinding
{
  @NonNull
  public final AppCompatTextView artistText;
  @NonNull
  public final RoundedImageView avatar;
  @NonNull
  public final RoundedImageView cover;
  @NonNull
  public final TextView countText;
  @NonNull
  public final TextView descText;
  @NonNull
  public final AppCompatTextView dateText;
  /**
   * Album detail data read by the layout's bindings; it may be null, since setDetail accepts null.
   */
  @Bindable
  public DetailAlbumBean.Detail mDetail;
  /**
   * An int, so 0 until setPlayCount is called; nothing here ties it to mDetail.
   */
  @Bindable
  public int mPlayCount;
  @NonNull
  public final AppCompatToggleButton followToggle;
  @NonNull
  public final TextView titleText;
  
  /**
   * Argument order differs from field order: the first TextView becomes titleText and the last two
   * become countText and then descText. The three TextViews share one type, so a misordered call
   * still compiles but fills the wrong view.
   */
  public AlbumDetailBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2, AppCompatToggleButton paramAppCompatToggleButton, RoundedImageView paramRoundedImageView1, RoundedImageView paramRoundedImageView2, TextView paramTextView2, TextView paramTextView3)
  {
    super(paramObject, paramView, paramInt);
    this.titleText = paramTextView1;
    this.artistText = paramAppCompatTextView1;
    this.dateText = paramAppCompatTextView2;
    this.followToggle = paramAppCompatToggleButton;
    this.cover = paramRoundedImageView1;
    this.avatar = paramRoundedImageView2;
    this.countText = paramTextView2;
    this.descText = paramTextView3;
  }
  
  /**
   * Abstract; a concrete subclass decides how the value is stored and which views refresh.
   */
  public abstract void setDetail(@Nullable DetailAlbumBean.Detail paramDetail);
  
  public abstract void setPlayCount(int paramInt);
}
