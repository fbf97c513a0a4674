/*
 * Concrete binding that drives a player control bar from one observed PlayerControlState.
 * setFilter registers the state in observable slot 0 and marks it dirty, and later change reports
 * reach onFieldChange and onChangeData, which set the same dirty bit. executeBindings takes and
 * clears mDirtyFlags under the lock, reads the state once, and pushes an icon drawable, icon and
 * progress visibility, and four checked states to the views. A full invalidation also writes a
 * fixed label into filterSecond.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.detail.PlayerControlState;

import com.fennonex.gqjianpu.R;

public class LandscapeSpeedBinding
  extends PortraitBottomBinding
{
  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the two id-only views to slots 7 and 8 of the bindings array; slots 0 to 6 are the tagged
   * views cleared in the constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // bit 0: player state changed, bit 1: full rebind
  public long mDirtyFlags = -1L;
  /**
   * Declared here rather than in the parent type; mapBindings places it in slot 1.
   */
  @NonNull
  public final ProgressBar speedProgress;
  
  static
  {
    // Each resource id becomes a slot number, so mapBindings stores the view with that id at index
    // 7 or 8.
    sViewsWithIds.put(R.id.tvLandscapeSpeed, 7);
    sViewsWithIds.put(R.id.tvLandscapeInTime, 8);
  }
  
  public LandscapeSpeedBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView)
  {
    // 9 is the slot count, indices 0 to 8, covering the tagged views and the two id-only views.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 9, sIncludes, sViewsWithIds));
  }
  
  public LandscapeSpeedBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 1 declares one observable slot, used by setFilter through updateRegistration(0, ...).
    // The casts pick views out of the slot array by index, so changing the layout's tags or the id
    // table means changing these indices too.
    super(paramDataBindingComponent, paramView, 1, (AppCompatImageView)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[0], (AppCompatCheckedTextView)paramArrayOfObject[4], (AppCompatCheckedTextView)paramArrayOfObject[3], (AppCompatCheckedTextView)paramArrayOfObject[6], (AppCompatCheckedTextView)paramArrayOfObject[8], (AppCompatCheckedTextView)paramArrayOfObject[5], (AppCompatCheckedTextView)paramArrayOfObject[7]);
    // mapBindings found these views through their binding tags, and clearing the tags leaves them
    // free after mapping.
    this.imageView.setTag(null);
    this.container.setTag(null);
    this.speedProgress = ((ProgressBar)paramArrayOfObject[1]);
    this.speedProgress.setTag(null);
    this.filterThird.setTag(null);
    this.filterAll.setTag(null);
    this.filterSecond.setTag(null);
    this.filterFirst.setTag(null);
    // Tags the root so the library can find this binding from the view again.
    setRootTag(paramView);
    // Sets the full-rebind flag and schedules the first executeBindings.
    invalidateAll();
  }
  
  /**
   * Handles change reports from the registered state: id 0 marks the state dirty and returns true,
   * and any other id is ignored with false.
   */
  public final boolean onChangeData(PlayerControlState paramPlayerControlState, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // True from construction until the first executeBindings, since both -1 and the value
      // invalidateAll sets are nonzero.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // This is an assignment, not an OR, so a pending state bit is replaced by the full-rebind
      // bit. State views still refresh, because executeBindings masks with 0x3.
      this.mDirtyFlags = 2L;
    }
    // Called outside the lock, so scheduling does not hold this object's monitor.
    requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      // Copying and clearing happen in one locked step, so a change arriving during binding sets
      // fresh flags and leads to another pass instead of being lost.
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    PlayerControlState localPlayerControlState = this.mFilter;
    Drawable localDrawable = null;
    // Nonzero when the state changed or a full rebind is due. For example, l = 2 gives l1 = 2, so
    // the state-driven views refresh too.
    long l1 = l & 0x3;
    int iconVisibility = 0;
    boolean fullscreen;
    boolean loop;
    boolean playing;
    int progressVisibility;
    boolean hidden;
    if (l1 != 0L)
    {
      boolean showing;
      boolean playNormal;
      boolean loading;
      // A null state binds as all false. That shows the icon with the play_sel drawable, hides the
      // progress, and checks filterFirst because hidden becomes true.
      if (localPlayerControlState != null)
      {
        showing = localPlayerControlState.isControllerVisible();
        playNormal = localPlayerControlState.isPlaying();
        fullscreen = localPlayerControlState.isFullScreen();
        loop = localPlayerControlState.getChecked();
        playing = localPlayerControlState.isPlaying();
        loading = localPlayerControlState.isLoading();
      }
      else
      {
        loading = false;
        showing = false;
        playNormal = false;
        fullscreen = false;
        loop = false;
        playing = false;
      }
      // record which branch of each conditional binding was taken
      if (l1 != 0L) {
        // Later checks mask only with 0x3 or 0x2, so these higher bits never change which views
        // update.
        l |= playNormal ? 128L : 64L;
      }
      if ((l & 0x3) != 0L) {
        l |= loading ? 8L : 4L;
      }
      hidden = !showing;
      // The drawable is resolved through AppCompatResources with the image view's own context on
      // each pass that touches the state.
      localDrawable = AppCompatResources.getDrawable(this.imageView.getContext(), playNormal ? R.drawable.ic_personal_blog_play_nor : R.drawable.ic_personal_blog_play_sel);
      boolean notLoading = !loading;
      // Progress is VISIBLE (0) while loading and GONE (8) otherwise, and the icon takes the
      // opposite value below, so one of the two shows at a time.
      progressVisibility = loading ? 0 : 8;
      if ((l & 0x3) != 0L) {
        l |= notLoading ? 32L : 16L;
      }
      if (!notLoading) {
        iconVisibility = 8;
      }
    }
    else
    {
      progressVisibility = 0;
      hidden = false;
      fullscreen = false;
      loop = false;
      playing = false;
    }
    // All state-driven views update together whenever bit 0 or bit 1 is set.
    if ((0x3 & l) != 0L)
    {
      ImageViewBindingAdapter.setImageDrawable(this.imageView, localDrawable);
      this.imageView.setVisibility(iconVisibility);
      this.speedProgress.setVisibility(progressVisibility);
      this.filterThird.setChecked(playing);
      this.filterAll.setChecked(fullscreen);
      this.filterSecond.setChecked(loop);
      // filterFirst is checked when the controller is not visible.
      this.filterFirst.setChecked(hidden);
    }
    // Only a full rebind (bit 1) writes this fixed text; a state change alone leaves
    // filterSecond's text as it is.
    if ((l & 0x2) != 0L) {
      TextViewBindingAdapter.setText(this.filterSecond, "转首谱");
    }
  }
  
  @Override
  public void setFilter(@Nullable PlayerControlState paramPlayerControlState)
  {
    // Slot 0 matches the single slot declared in the constructor. Passing a different object moves
    // the listener to it, and null leaves nothing observed.
    updateRegistration(0, paramPlayerControlState);
    this.mFilter = paramPlayerControlState;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x1;
    }
    // 69 is the same variable id that setVariable accepts.
    notifyPropertyChanged(69);
    super.requestRebind();
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    // Any other id returns false, telling the caller this binding has no such variable.
    if (69 == paramInt)
    {
      setFilter((PlayerControlState)paramObject);
      return true;
    }
    return false;
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Only slot 0, the state set by setFilter, is observed, so any other slot returns false.
    if (paramInt1 != 0) {
      return false;
    }
    return onChangeData((PlayerControlState)paramObject, paramInt2);
  }
}
