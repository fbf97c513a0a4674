/*
 * Declares the views and bound data of an album detail layout. A concrete subclass supplies the
 * views to the constructor and implements setDetail, setCurrentUid and getCollect. This base keeps
 * the detail and position values that the data-binding framework watches through @Bindable. Three
 * extra handles, description, expand and edit, are not separate views but second names for
 * artistText, favoriteToggle and timeText, so writing through either name changes the same widget.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import fennonex.network.bean.DetailAlbumBean;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractAlbumDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView artistText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatToggleButton favoriteToggle;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final FrameLayout playContainer;

  @NonNull
  public final RoundedImageView thumbImage;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final TextView countText;

  /**
   * Read back through getDetail. Only the subclass's setDetail is declared to write it, so it
   * stays null until that setter runs.
   */
  @Bindable
  protected DetailAlbumBean.Detail detail;

  /**
   * Public and bindable. setCurrentUid takes an int parameter of the same name, and the subclass
   * decides whether it stores into this field.
   */
  @Bindable
  public int position;

    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatToggleButton expand;
    @NonNull
    public final AppCompatTextView edit;

  public AbstractAlbumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatTextView artistText, AppCompatTextView timeText,
      AppCompatToggleButton favoriteToggle, RoundedImageView coverImage, LinearLayout actionBar,
      FrameLayout playContainer, RoundedImageView thumbImage, AppCompatImageView moreIcon,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.artistText = artistText;
    this.timeText = timeText;
    this.favoriteToggle = favoriteToggle;
    this.coverImage = coverImage;
    this.actionBar = actionBar;
    this.playContainer = playContainer;
    this.thumbImage = thumbImage;
    this.moreIcon = moreIcon;
    this.countText = countText;
        // These aliases are assigned after the primary fields: description is the artistText view,
        // expand is the favoriteToggle, and edit is the timeText. A change made through one name
        // shows through the other.
        this.description = artistText;
        this.expand = favoriteToggle;
        this.edit = timeText;
  }

  public abstract void setDetail(@Nullable DetailAlbumBean.Detail detail);

  public abstract void setCurrentUid(int position);

  public DetailAlbumBean.Detail getDetail() {
    return detail;
  }

  /**
   * Abstract and non-null, so each concrete subclass must return a CheckedTextView from its own
   * layout. The base holds no field for it.
   */
  @NonNull
  public abstract CheckedTextView getCollect();
}
