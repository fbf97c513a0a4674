/*
 * Binds one score row from a ScoreBean2. setScoreBean stores the bean in mScore and sets bit 0x1,
 * and executeBindings pulls the image address, uploader name, learning name and play type and
 * applies them to the avatar, name, value and rank views. The play type only drives rankText's
 * visibility; its text is not set here. The setter bit and the full-refresh bit 0x2 both cause the
 * same complete pass, and the flags are taken and cleared under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import fennonex.network.bean.ScoreBean2;

import com.fennonex.gqjianpu.R;

public class ScoreItemBinding16 extends ScoreBinding3 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // ivPlayStatus has no expression, so it is mapped to slot 5 and reaches the superclass without
    // a tag to clear.
    sViewsWithIds.put(R.id.ivPlayStatus, 5);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ScoreItemBinding16(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, one per view in the row, with slot 5 holding the play-status image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ScoreItemBinding16(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    this.avatarImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.valueText.setTag(null);
    this.rankText.setTag(null);
    setRootTag(root);
    // Called last, so the first rebind sees every field assigned and replaces the all-ones initial
    // flags with bit 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 15 is the only variable accepted; any other id returns false.
    if (15 == variableId) {
      setScoreBean((ScoreBean2) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setScoreBean(@Nullable ScoreBean2 ScoreBean) {
    this.mScore = ScoreBean;
    synchronized(this) {
      // The bit is ORed, so a pending full refresh stays pending alongside it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // A setter that runs after this point sets a new bit and schedules another pass.
      mDirtyFlags = 0;
    }
    java.lang.Integer type = null;
    java.lang.String scoreImageAddress = null;
    int nullableViewGONEViewVISIBLE = 0;
    java.lang.String scoreUploadUserName = null;
    java.lang.String scoreLearningName = null;
    fennonex.network.bean.ScoreBean2 score = mScore;

    if ((dirtyFlags & 0x3L) != 0) {
      if (score != null) {
        scoreUploadUserName = score.getUpload_user_name();
        // getPlay_type returns a boxed Integer that may be null; safeUnbox turns null into 0, so a
        // missing type hides the rank just as type 0 does.
        type = score.getPlay_type();
        scoreLearningName = score.getLearning_name();
        scoreImageAddress = score.getImage_address();
      }

      // play type 0 hides the rank text
      boolean typeIsZero = ViewDataBinding.safeUnbox(type) == 0;
      if((dirtyFlags & 0x3L) != 0) {
        if(typeIsZero) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // Play type 0 or null gives GONE, while 1 or any other value gives VISIBLE. GONE also frees
      // the rank's layout space.
      nullableViewGONEViewVISIBLE = typeIsZero ? View.GONE : View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The image adapter receives only the address, with its three other arguments null; a null
      // bean passes a null address.
      BindingAdapters.loadImageUrl(this.avatarImage, scoreImageAddress, null, null, null);
      TextViewBindingAdapter.setText(this.nameText, scoreUploadUserName);
      TextViewBindingAdapter.setText(this.valueText, scoreLearningName);
      // Only visibility is changed; rankText keeps whatever text it already has.
      this.rankText.setVisibility(nullableViewGONEViewVISIBLE);
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
