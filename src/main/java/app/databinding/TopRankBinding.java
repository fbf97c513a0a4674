/*
 * Builds a "TOP n" rank badge. setRank stores a boxed rank in the inherited mBadgeCount field and
 * sets bit 0x1, and executeBindings turns it into the label on rankTextView. Six other views,
 * including the user face, music icon, title and description, have ids but no expressions and are
 * only handed to the superclass. The featured-child variable is accepted by setVariable, but its
 * setter keeps nothing, so only the rank and a full refresh (bit 0x4) affect what is drawn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fennonex.network.bean.FindFeaturedChildDataBean;

import com.fennonex.gqjianpu.R;

public class TopRankBinding extends ImageCountBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each of these ids is view-only and gets its own slot from 2 to 7; slot 0 is the root and
    // slot 1 is the rank text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewRightBg, 2);
    sViewsWithIds.put(R.id.ivBgStoke, 3);
    sViewsWithIds.put(R.id.ivUserFace, 4);
    sViewsWithIds.put(R.id.ivMusicIcon, 5);
    sViewsWithIds.put(R.id.tvTitle, 6);
    sViewsWithIds.put(R.id.tvDesc, 7);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView rankTextView;

  public TopRankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public TopRankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.view.View) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rankTextView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.rankTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-refresh bit is 0x4 here, so the 0x5 checks below catch both it and the rank bit
      // 0x1.
      mDirtyFlags = 0x4L;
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
    // Ids 58 and 15 are accepted; any other id returns false.
    if (58 == variableId) {
      setRank((Integer) variable);
    }
    else if (15 == variableId) {
      setFeaturedChild((FindFeaturedChildDataBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setRank(@Nullable Integer Rank) {
    this.mBadgeCount = Rank;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners for id 58 are notified before the rebind is scheduled.
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  // no view of this layout is bound to the featured child
  public void setFeaturedChild(@Nullable FindFeaturedChildDataBean featuredChild) {}

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String textRankValue = null;

    synchronized(this) {
      // The flags are taken and zeroed together, so a setRank during the pass triggers a new one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer rank = mBadgeCount;

    // Rank 0 gives TOP1 and rank 4 gives TOP5. A null rank unboxes to 0 and also shows TOP1.
    if ((dirtyFlags & 0x5L) != 0) {
        // the rank is zero-based, the label starts at TOP1
        textRankValue = "TOP" + (ViewDataBinding.safeUnbox(rank) + 1);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.rankTextView, textRankValue);
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
